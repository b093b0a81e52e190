package unnamed;

/** The render of one chunk section: what its last compile produced (DUMMY until it is compiled). */
public class RenderChunk {
    public CompiledChunk compiledChunk = CompiledChunk.DUMMY;
}
