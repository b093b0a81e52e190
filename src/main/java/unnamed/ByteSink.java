package unnamed;

/** Takes the id of the emote drawn this frame (the emote's apply hands it in). */
public class ByteSink {
    public long id;

    public void submit(long id) {
        this.id = id;
    }
}
