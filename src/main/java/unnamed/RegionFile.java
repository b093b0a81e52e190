package unnamed;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A region file: the chunks of a 32 by 32 chunk area, each stored compressed in whole 4096-byte
 * sectors. The first sector holds each chunk's place (first sector and sector count), the second
 * its last write time; each chunk's data starts with its length and its compression (2, zlib).
 */
public class RegionFile implements ChunkSink, Closeable {
    public static final int SECTOR_BYTES = 4096;
    public RandomAccessFile file;
    public int[] offsets = new int[1024];
    public int[] timestamps = new int[1024];
    public List<Boolean> sectorFree = new ArrayList<>();

    public RegionFile(File path) throws IOException {
        this.file = new RandomAccessFile(path, "rw");
        if (this.file.length() < 2 * SECTOR_BYTES) {
            this.file.seek(0L);
            this.file.write(new byte[2 * SECTOR_BYTES]);
        }
        if ((this.file.length() & (SECTOR_BYTES - 1)) != 0L) {
            this.file.seek(this.file.length());
            this.file.write(new byte[(int) (SECTOR_BYTES - (this.file.length() & (SECTOR_BYTES - 1)))]);
        }
        int sectors = (int) (this.file.length() / SECTOR_BYTES);
        for (int i = 0; i < sectors; ++i) {
            this.sectorFree.add(i >= 2);
        }
        this.file.seek(0L);
        for (int i = 0; i < 1024; ++i) {
            int offset = this.file.readInt();
            this.offsets[i] = offset;
            if (offset != 0 && (offset >> 8) + (offset & 255) <= sectors) {
                for (int s = 0; s < (offset & 255); ++s) {
                    this.sectorFree.set((offset >> 8) + s, false);
                }
            }
        }
        for (int i = 0; i < 1024; ++i) {
            this.timestamps[i] = this.file.readInt();
        }
    }

    /** The chunk's data to read (x and z within the region), or null when the region does not hold it. */
    public synchronized DataInputStream getChunkDataInputStream(int x, int z) throws IOException {
        int offset = this.offsets[x + z * 32];
        if (offset == 0) {
            return null;
        }
        this.file.seek((long) (offset >> 8) * SECTOR_BYTES);
        int length = this.file.readInt();
        if (length <= 1 || length > (offset & 255) * SECTOR_BYTES) {
            return null;
        }
        byte compression = this.file.readByte();
        byte[] data = new byte[length - 1];
        this.file.readFully(data);
        if (compression != 2) {
            return null;
        }
        return new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(data)));
    }

    /** A stream the chunk is written to (x and z within the region); closing it stores the chunk. */
    public DataOutputStream getChunkDataOutputStream(int x, int z) {
        return new DataOutputStream(new DeflaterOutputStream(new ChunkOutputStream(this, x, z)));
    }

    /** Stores the chunk's compressed bytes: in its own sectors when they suffice, else in free ones at the end or in a gap. */
    @Override
    public synchronized void writeChunk(int x, int z, byte[] data, int count) {
        try {
            int index = x + z * 32;
            int offset = this.offsets[index];
            int sectorNumber = offset >> 8;
            int sectorsUsed = offset & 255;
            int sectorsNeeded = (count + 5) / SECTOR_BYTES + 1;
            if (sectorsNeeded >= 256) {
                return;
            }
            if (sectorNumber == 0 || sectorsUsed != sectorsNeeded) {
                for (int s = 0; s < sectorsUsed; ++s) {
                    this.sectorFree.set(sectorNumber + s, true);
                }
                sectorNumber = this.findFreeRun(sectorsNeeded);
                if (sectorNumber < 0) {
                    sectorNumber = this.sectorFree.size();
                    this.file.seek(this.file.length());
                    for (int s = 0; s < sectorsNeeded; ++s) {
                        this.file.write(new byte[SECTOR_BYTES]);
                        this.sectorFree.add(true);
                    }
                }
                for (int s = 0; s < sectorsNeeded; ++s) {
                    this.sectorFree.set(sectorNumber + s, false);
                }
                this.offsets[index] = sectorNumber << 8 | sectorsNeeded;
                this.file.seek(index * 4L);
                this.file.writeInt(this.offsets[index]);
            }
            this.file.seek((long) sectorNumber * SECTOR_BYTES);
            this.file.writeInt(count + 1);
            this.file.writeByte(2);
            this.file.write(data, 0, count);
            this.timestamps[index] = (int) (System.currentTimeMillis() / 1000L);
            this.file.seek(SECTOR_BYTES + index * 4L);
            this.file.writeInt(this.timestamps[index]);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The first of a run of free sectors of the length, or -1. */
    public int findFreeRun(int length) {
        int run = 0;
        for (int i = 2; i < this.sectorFree.size(); ++i) {
            run = this.sectorFree.get(i) ? run + 1 : 0;
            if (run == length) {
                return i - length + 1;
            }
        }
        return -1;
    }

    @Override
    public synchronized void close() throws IOException {
        this.file.close();
    }
}
