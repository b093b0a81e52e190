/*
 * Collects bytes in memory and, when closed, hands the whole buffer to the sink together with the
 * stored offset and length.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ChunkOutputStream extends ByteArrayOutputStream {
    public RegionIndex index;
    public SectorMap sectors;
    public ChunkCompression compression;
    public int offset;
    public int length;
    public ChunkSink sink;

    public ChunkOutputStream(ChunkSink sink, int offset, int length) {
        super(0x1FA0 & 0x1FA1);
        this.sink = sink;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void close() {
        // buf can be larger than the data written, so only the first count bytes are meaningful to
        // the sink.
        sink.writeChunk(offset, length, buf, count);
    }
}
