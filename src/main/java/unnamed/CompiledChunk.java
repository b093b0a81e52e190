package unnamed;

/** What compiling a render chunk produced; DUMMY stands for a chunk not compiled yet and holds nothing. */
public class CompiledChunk {
    public static CompiledChunk DUMMY = new CompiledChunk();

    public boolean empty = true;

    public boolean isEmpty() {
        return this.empty;
    }
}
