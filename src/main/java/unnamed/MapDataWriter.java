/*
 * Serializes a ChunkBuffer into a CompoundTag (writeMapData) and builds one back from tags
 * (readMapData). The writer stores the dimensions, the timestamp, an int copy of the data array
 * and a flag. It then stores up to eight 16-layer sections, each holding at least one non-zero
 * block byte, followed by a 16×16 grid of biome ids sampled from the TileGrid4 and the header,
 * previous and optional next compounds. The reader uses the same keys for the dimensions, data,
 * flag and compounds. It reads the block and three bit arrays from top-level keys that the writer
 * uses only inside each section. The two methods share no state.
 */
package unnamed;

public class MapDataWriter {
    public IntRangeFilter tag;

    public TownPiece pixels;

    public LazyDescription colors;

    public static void writeMapData(ChunkBuffer buf, CompoundTag nbt, TileGrid4 grid) {
        nbt.putInt(ChunkNbtStrings.strings[372], buf.width);
        nbt.putInt(ChunkNbtStrings.strings[373], buf.height);
        nbt.putLong(ChunkNbtStrings.strings[377], buf.timestamp);
        // Each element is widened on copy; if buf.data is a byte array, as readMapData sets it,
        // values are sign-extended, so a stored byte -1 becomes int -1.
        int[] data = new int[buf.data.length];
        for (int i = 0; i < buf.data.length; i++) {
            data[i] = buf.data[i];
        }
        nbt.putIntArray(ChunkNbtStrings.strings[378], data);
        nbt.putBoolean(ChunkNbtStrings.strings[379], buf.compressed);
        // store non-empty sections
        ListTag sections = new ListTag();
        // Section s covers absolute y from 16*s to 16*s+15, so eight sections span y 0 to 127.
        for (int s = 0; s < 8; s++) {
            // skip empty section
            int empty = 1;
            // The break leaves only the z loop, so the x and y loops test empty to stop as well.
            for (int x = 0; x < 16 && empty != 0; x++) {
                for (int y = 0; y < 16 && empty != 0; y++) {
                    for (int z = 0; z < 16; z++) {
                        if (
                                buf.checksum
                                        [
                                        (x << 11) |
                                        (z << 7) |
                                        (y + 16 * s)
                                ] != 0
                        ) {
                            empty = 0;
                            break;
                        }
                    }
                }
            }
            // All-zero sections are left out entirely, so the list can hold fewer than eight
            // entries or none.
            if (empty != 0) {
                continue;
            }
            // section has data, add it
            byte[] blocks = new byte[4096];
            PackedBits pack_e = new PackedBits();
            PackedBits pack_s = new PackedBits();
            PackedBits pack_b = new PackedBits();
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    for (int z = 0; z < 16; z++) {
                        // Inside a section the order is y-major, (y<<8)|(z<<4)|x, so x=1, y=3, z=2
                        // lands at 768+32+1=801; the &255 keeps the low byte.
                        blocks[(y << 8) | (z << 4) | (x)] =
                                (byte) (buf.checksum
                                        [
                                        (x << 11) |
                                        (z << 7) |
                                        (y + 16 * s)
                                ] & 255);
                        // The three bit readers are read at absolute y (s*16+y) and written at
                        // section-local y.
                        pack_e.set(x, y, z,
                                buf.keyEnd.readBit(x, s * 16 + y, z));
                        pack_s.set(x, y, z,
                                buf.keyStart.readBit(x, s * 16 + y, z));
                        pack_b.set(x, y, z,
                                buf.buffer.readBit(x, s * 16 + y, z));
                    }
                }
            }
            CompoundTag sn = new CompoundTag();
            // Since s is below 8, the mask leaves it unchanged.
            sn.putByte(ExtraStrings.strings[162], (byte) (s & 0x1ff));
            sn.putByteArray(ChunkNbtStrings.strings[145], blocks);
            sn.putByteArray(ChunkNbtStrings.strings[146], pack_e.toBytes());
            sn.putByteArray(ChunkNbtStrings.strings[383], pack_s.toBytes());
            sn.putByteArray(ChunkNbtStrings.strings[382], pack_b.toBytes());
            sections.add(sn);
        }
        nbt.putList(ChunkNbtStrings.strings[368], sections);
        // store surface
        byte[] surface = new byte[256];
        Vec3Int pos = new Vec3Int();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Width and height act as chunk X and Z, so width 2 samples block x from 32 to 47;
                // Biome.DEFAULT is the fallback passed to sampleTile.
                pos.setPosition(x + buf.width * 16, 0, z + buf.height * 16);
                Biome tile = grid.sampleTile(pos, Biome.DEFAULT);
                // The surface is z-major, (z<<4)|x, storing the low byte of each biome id.
                surface[(z << 4) | x] = (byte) (tile.id & 255);
            }
        }
        nbt.putByteArray(ChunkNbtStrings.strings[384], surface);
        // store header, previous and, if present, next block
        nbt.putCompound(ChunkNbtStrings.strings[158], buf.header);
        nbt.putCompound(ChunkNbtStrings.strings[152], buf.previous);
        // The next-block compound is optional and written only when present.
        if (buf.nextBlock != null) {
            nbt.putCompound(ChunkNbtStrings.strings[388], buf.nextBlock);
        }
    }

    /**
     * Rebuilds a buffer from the top-level tags of a chunk in the older format, whose block and
     * light arrays cover the whole chunk; writeMapData then writes it in sections.
     */
    public static ChunkBuffer readMapData(CompoundTag nbt) {
        int width = nbt.getInt(ChunkNbtStrings.strings[372]);
        int height = nbt.getInt(ChunkNbtStrings.strings[373]);
        // load tile data first
        ChunkBuffer buf = new ChunkBuffer(width, height);
        buf.checksum = nbt.getByteArray(ChunkNbtStrings.strings[145]);
        // All three bit readers wrap arrays that writeMapData stores per section under these same
        // keys.
        buf.keyEnd = new BitReader(nbt.getByteArray(ChunkNbtStrings.strings[146]), 7);
        buf.keyStart = new BitReader(nbt.getByteArray(ChunkNbtStrings.strings[383]), 7);
        buf.buffer = new BitReader(nbt.getByteArray(ChunkNbtStrings.strings[382]), 7);
        buf.data = nbt.getByteArray(ChunkNbtStrings.strings[378]);
        buf.compressed = nbt.getBoolean(ChunkNbtStrings.strings[379]);
        // load header, previous and next block
        buf.header = nbt.getCompound(ChunkNbtStrings.strings[158], 10);
        buf.previous = nbt.getCompound(ChunkNbtStrings.strings[152], 10);
        buf.nextBlock = nbt.getCompound(ChunkNbtStrings.strings[388], 10);
        // timestamp may be stored as an int
        try {
            // If the stored tag is not a long, the cast fails and the value is re-read as an int
            // and widened.
            buf.timestamp = nbt.getLong(ChunkNbtStrings.strings[377]);
        } catch (ClassCastException e) {
            buf.timestamp = nbt.getInt(ChunkNbtStrings.strings[377]);
        }
        return buf;
    }
}
