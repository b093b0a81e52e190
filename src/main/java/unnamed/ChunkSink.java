package unnamed;

/** Takes the bytes of one chunk written to a stream: the chunk's place in the file and the data. */
public interface ChunkSink {
    void writeChunk(int offset, int length, byte[] data, int count);
}
