/*
 * Builds one fixed room piece of a generated structure. create works out a box around the given
 * position and returns a new generator only when isValid accepts the box and findInList finds no
 * piece for it. fillLayout asks for two more rooms next to it, and tryPlace draws the room into
 * the world through fillShell, placeBlock and fillDownwards, with every call clipped to bounds.
 * Each position in tryPlace comes from constant masks and loop counters, so the shape is the same
 * on every call; only the palette entries picked can differ.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * The four-argument constructor stores the placement in the inherited rotation and boundingBox
 * fields, which the drawing helpers then work from.
 */
public class RoomGenerator extends AbstractGenerator {
    public PieceInfo pieceInfo;

    /**
     * Leaves rotation and boundingBox as the superclass sets them, so this form must be set up by
     * other means before tryPlace is called.
     */
    public RoomGenerator() {
    }

    /**
     * Only depth goes to the superclass; random is taken but this constructor does not read it.
     */
    public RoomGenerator(int depth, Random random, BoundingBox bounds, Direction direction) {
        super(depth);

        this.rotation = direction;

        this.boundingBox = bounds;
    }

    /**
     * Both calls cast piece to StructureWriter, so any other StructurePiece2 passed in throws
     * ClassCastException before either room is requested.
     */
    @Override
    public void fillLayout(StructurePiece2 piece, List pieces, Random random) {
        // The masked arguments work out to 5, 3 and true.
        createRoom((StructureWriter) piece, pieces, random, 0x40d & ~0x466a, 0x407 & ~0x6f6c, (0x6a3 & ~0x2fb6) != 0);
        // Same as the call above but with 5, 11 and true, so the two requests differ only in the
        // second number.
        createRoom((StructureWriter) piece, pieces, random, 0x2095 & ~0x3ada, 0x211f & 0x50cb, (0x2009 & 0x1151) != 0);
    }

    @Override
    public boolean tryPlace(World4 world, Random random, BoundingBox bounds) {

        // The six coordinates work out to (0, 3, 0) through (12, 4, 12), which spans the whole 0
        // to 12 square that the mirrored base loops at the end also cover.
        fillShell(world, bounds, 0x4e41 & ~0x7f7f, 0x443 & 0x3a03, 0x6a60 & 0x1105, 0x452e & 0x1a0c, 0xa4 & 0x34c, 0xce & 0x1c, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x1324 & ~0x1bf6) != 0);

        // Works out to (0, 5, 0) through (12, 13, 12) with the secondary block, the full height
        // above the primary slab.
        fillShell(world, bounds, 0x350 & ~0x6fdd, 0x24d & 0x4c05, 8 & 0x1101, 0x340c & 0x90f, ~0x5fe2 & 0x6cf, 0x14d & ~0x5d63, StringTable3.SecondaryBlocks.getCenter(), StringTable3.SecondaryBlocks.getCenter(), (0x4958 & ~0x5bfd) != 0);

        fillShell(world, bounds, 0x40a1 & ~0x67f5, 0x503d & ~0x5e78, 0x520 & 0x5a8f, 0x61 & 0x2295, 0x21c & ~0x6ef2, 0x432d & ~0x7771, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0xb8 & 0x5204) != 0);

        fillShell(world, bounds, 0x210f & 0x1c7b, ~0x2f72 & 0x2f07, ~0x3fdf & 0x190d, 0x402c & 0x18c, 0x51ec & ~0x79e2, ~0x6bf2 & 0x418c, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (~0x5dff & 0x24) != 0);

        fillShell(world, bounds, 0x4402 & 0x2222, 0x102f & 0x6805, ~0x4f74 & 0xb1f, 0x4104 & 7, 0xa1c & 0x11ef, 0x108d & 0x21c, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x4800 & 0x13c1) != 0);

        fillShell(world, bounds, 0x5008 & ~0x59c5, 0x82f & 0x495, 0x608f & 0x132b, 0x127e & 0x50b, 0x2cce & 0x120c, 0x82e & 0x424c, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (~0x7fff & 0x4128) != 0);

        fillShell(world, bounds, ~0x4dba & 0x4c8d, 0x12d9 & 0x6529, 0x142b & 0xdb, 7 & 0x1717, 0x110d & 0x6ac, 0x30c & 0x14ff, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x6020 & 0x118e) != 0);

        fillShell(world, bounds, 0x4622 & 0x3082, ~0x5fca & 0x805, ~0x5fdd & 0x115, 0x4105 & ~0x4bf3, ~0x7f33 & 0x520c, 0x435 & ~0x54fc, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x43 & 0x7e24) != 0);

        fillShell(world, bounds, ~0x7e57 & 0x1f, ~0x5ee8 & 0x8c5, 1 & ~0x77fd, 0x6d4a & 0xf, 0x4e & 0xe2c, 0x1427 & ~0x5ff6, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x130 & 0x2a81) != 0);

        fillShell(world, bounds, 0x48c5 & ~0x7ff2, 0x40a9 & ~0x7be2, 0x66a4 & 0x851, 0x237 & ~0x5fb8, 0x56dc & 0x82c, 0x4149 & 0x891, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x2028 & 0x1b11) != 0);

        fillShell(world, bounds, 0x5203 & 0x2522, 0x423b & ~0x77b0, 0x1962 & 0x607, 0xb & 0x68aa, 0x6c & 0x61c, ~0x5f45 & 0x104e, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (~0x5efe & 0x214) != 0);

        // i runs 1, 3, 5, 7, 9, 11, six passes, giving the odd positions along each edge of the 0
        // to 12 square.
        for (int i = ~0x7bec & 5; i <= (~0x7b4 & 0x5ab); i += 2) {
            // These four fills put tertiary columns two high, at heights 10 and 11, at position i
            // on each of the four edges: (i, 0), (i, 12), (0, i) and (12, i).
            fillShell(world, bounds, i, 0x240a & 0x6e, 0x828 & 0x352, i, 0x8cb & 0x221b, ~0x7a3b & 0x3010, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (0x40 & 0x1312) != 0);
            fillShell(world, bounds, i, 0x2a & 0x4b1f, 0x84d & ~0x7fe1, i, 0x284b & 0x428b, 0x45dc & ~0x7fd0, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (~0x2f7a & 0x2010) != 0);
            fillShell(world, bounds, ~0x7eaf & 0x20a8, 0x3e & 0xc4b, i, 0x2009 & 0x1882, ~0x3fb0 & 0x20b, i, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (0x604 & 0xb2) != 0);
            fillShell(world, bounds, ~0x1d73 & 0x55e, 0x101b & ~0x14d1, i, 0x3c & 0x3b0c, 0x18b & ~0x6dd4, i, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (0x5040 & ~0x7f59) != 0);
            // At height 13 the odd positions get the primary block and the even positions i + 1
            // get the tertiary block, so with i = 1 x = 1 is primary and x = 2 is tertiary,
            // alternating up to 12.
            placeBlock(world, StringTable3.PrimaryBlocks.getCenter(), i, 0x32f & 0x284d, 0xa40 & ~0xfee, bounds);
            placeBlock(world, StringTable3.PrimaryBlocks.getCenter(), i, ~0x57d2 & 0xdd, 0x82f & ~0x4f33, bounds);
            placeBlock(world, StringTable3.PrimaryBlocks.getCenter(), 0x4083 & 0x200, 0x34d & ~0x5f70, i, bounds);
            placeBlock(world, StringTable3.PrimaryBlocks.getCenter(), 0x682c & 0x141e, 0x8f & 0x2a0d, i, bounds);
            placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), i + (0x17a5 & 1), 0x1d & 0x154f, 0x2101 & ~0x73ff, bounds);
            placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), i + (0x62d & 0x6093), 0x5a8f & ~0x5bf2, 0x288e & 0x27d, bounds);
            placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), ~0x3efe & 0x206e, 0x30f & 0x409d, i + (0x2085 & 0x4649), bounds);
            placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), 0x40c & ~0x2e40, 0x22d & 0x61cd, i + (0x1c77 & 0x4001), bounds);
        }

        // These work out to (0, 13, 0), (0, 13, 12), (0, 13, 0) and (12, 13, 0). Corner (0, 13, 0)
        // is reached only here, because the loop's tertiary offsets start at 2.
        placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), 0x858 & 0x380, 0x80f & 0x49d, 0x380c & 0x7d3, bounds);
        placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), 0x4d0a & 0x1200, 0x28d & 0x44d, 0x158c & 0x2a1f, bounds);
        placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), 0xc60 & 0x620e, 0x62f & ~0x3ff2, 0x1420 & 0x95e, bounds);
        placeBlock(world, StringTable3.TertiaryBlocks.getCenter(), 0x52c & ~0x4df3, 0xe0d & 0x210f, 0x110c & ~0x71ff, bounds);

        // i runs 3, 5, 7, 9; each pass puts tertiary columns at heights 7 and 8 on x = 1 and x =
        // 11.
        for (int i = 0x144b & 0x2087; i <= (0x2409 & 0x4a6d); i += 2) {
            fillShell(world, bounds, 9 & 0x2c13, 0x297 & 0x10f, i, ~0x77b6 & 0x125, 0x6948 & ~0x7bf7, i, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (0x230a & 0x4d1) != 0);
            fillShell(world, bounds, 0x227f & 0x5c0b, 0x44a7 & ~0x74f8, i, ~0x7d04 & 0x100b, 0x2088 & 0x400c, i, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (~0x5fd5 & 0x954) != 0);
        }

        // type from this call is used by both the stair loop and the row after it; it is only
        // reassigned at the later pick call.
        int type = pick(StringTable3.palette, 0x7243 & ~0x7bec);

        // z runs 0 to 6 and y = z + 4, so each step rises one block in height for every block it
        // moves along y.
        for (int z = 0x2029 & 0x4a00; z <= (~0x7fd1 & 0xa17); ++z) {
            int y = z + (0x4c & 0x4806);

            for (int x = ~0x7df0 & 0x54c5; x <= (0x4897 & ~0x7af8); ++x) {
                // Places the palette block at height z + 5 across x 5 to 7; for example z = 2 puts
                // it at height 7, position 6.
                placeBlock(world, StringTable3.palette.getOffset(type), x, (~0x5f5a & 0xc0f) + z, y, bounds);
            }

            // With y from 4 to 10 this branch covers y 5 to 8, the else-if covers y 9 and 10, and
            // y = 4 (z = 0) gets neither fill.
            if (y >= (0x41d & 0x48e7) && y <= (0x102c & ~0x1774)) {
                fillShell(world, bounds, 0x4a0d & 0x14e5, 0x4007 & 0x4b5, y, 0x247 & 0x1107, z + (0x20c4 & ~0x6feb), y, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x22d1 & ~0x3af3) != 0);
            } else if (y >= (0x411b & 0xed) && y <= (0x504a & ~0x71d4)) {
                fillShell(world, bounds, 0xb07 & 0x5015, ~0x1fd7 & 0x15d, y, ~0x3ff8 & 0x2947, z + (0xe & 0x5c04), y, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (~0x4f1f & 0x408) != 0);
            }

            // Holds only from z = 1, so the first step gets no secondary fill above it.
            if (z >= (0x23 & 0x191)) {
                fillShell(world, bounds, ~0x7df8 & 0x495d, (0x41a6 & ~0x5ff9) + z, y, 0x1607 & 0x157, (~0x5df6 & 0x1d9f) + z, y, StringTable3.SecondaryBlocks.getCenter(), StringTable3.SecondaryBlocks.getCenter(), (0x232 & 0x1080) != 0);
            }
        }

        // Finishes the run with the same palette entry at height 12, position 11, across x 5 to 7,
        // one step past the loop's last block at height 11, position 10.
        for (int x = ~0x3fba & 0xa5; x <= (~0x37f8 & 0x1607); ++x) {
            placeBlock(world, StringTable3.palette.getOffset(type), x, 0xa8c & 0x46d, 0x113b & 0x240b, bounds);
        }

        fillShell(world, bounds, 0x5755 & 5, 0x5f76 & 6, 0x4007 & ~0x5b28, 0x6405 & 0x387, ~0x7f78 & 0x2a17, 0xf & 0x3037, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (0x209 & ~0x3faf) != 0);
        fillShell(world, bounds, 0x827 & 0x20f, 0x4516 & 0x2046, ~0x7b50 & 0xa07, 0x4107 & 0x30bf, 0x6807 & 0x87, ~0x6df8 & 0x2927, StringTable3.TertiaryBlocks.getCenter(), StringTable3.TertiaryBlocks.getCenter(), (~0x7bbd & 0x1108) != 0);
        fillShell(world, bounds, 0x61a5 & 0xc05, 0xc0d & 0x215f, ~0x7bd3 & 0x3a0c, 0x487 & ~0x1cb8, ~0x7bb2 & 0x89f, 0x390c & ~0x3fd3, StringTable3.SecondaryBlocks.getCenter(), StringTable3.SecondaryBlocks.getCenter(), (1 & 0x4ae2) != 0);

        fillShell(world, bounds, ~0x6efd & 0x42f6, 0x525 & 0x600d, 0x68d2 & 0x22a, 0x203 & 0x2133, ~0x7fba & 0x3025, 0x3403 & 0x827, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x2526 & ~0x6def) != 0);
        fillShell(world, bounds, 0x6a03 & ~0x7fa9, 0x259d & 0x4007, ~0x75f6 & 0x479, 0x153 & 0x16a3, 0x25 & ~0x357a, 0x580a & 0xb, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x5b90 & 0x20) != 0);
        fillShell(world, bounds, 0xb & 0x946, 0x5015 & ~0x5dfa, 0x4a95 & 0x124, 0x2c3 & 0x202a, 7 & 0x76d, 0x24ca & ~0x3dd7, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (~0x16db & 0x1451) != 0);
        fillShell(world, bounds, 0x11d & 0x3009, 0x361d & 0x885, 3 & 0x472a, 0xb & 0x102a, 0x1425 & 0x11d, 0x1113 & ~0x3bfc, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x21 & ~0x48ff) != 0);
        fillShell(world, bounds, 0x218d & ~0x37b6, 0xc0d & 0x70b7, 0x8ad & 0x209, 0x128a & ~0x5bf1, 7 & 0x174d, 0x2a & 0x550b, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x4028 & 0x454) != 0);
        fillShell(world, bounds, 0x230a & 0x542f, 0x1945 & 0x2225, ~0x7fc3 & 0x206, 0x300a & 0x4d8e, 0xe15 & ~0x5f7a, ~0x2642 & 0x2408, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x6008 & ~0x6ebb) != 0);

        // type is reused here with the pick argument 0, and type2 takes argument 1; the stairs
        // above keep the blocks drawn with the earlier entry.
        type = pick(StringTable3.palette, 4 & 0x1a03);
        final int type2 = pick(StringTable3.palette, 0xc7 & 0x809);
        // type2 goes to (4, 5, z) for z = 2, 3, 9, 10, and the four calls after this use type at
        // (8, 5, z) for the same z values, giving a pair of matching rows on either side.
        placeBlock(world, StringTable3.palette.getOffset(type2), 0x4106 & ~0x67a3, ~0x7f7a & 0x2447, 0x212 & 0x983, bounds);
        placeBlock(world, StringTable3.palette.getOffset(type2), ~0x77eb & 0x34d, ~0x37b8 & 0x2005, 0x347 & 0x2003, bounds);
        placeBlock(world, StringTable3.palette.getOffset(type2), 0x251f & ~0x7dfb, ~0x3bba & 0x1805, 0x4809 & 0xd, bounds);
        placeBlock(world, StringTable3.palette.getOffset(type2), ~0x7dba & 0x84, ~0x5afa & 0x420f, 0x322b & 0x9ce, bounds);

        placeBlock(world, StringTable3.palette.getOffset(type), 0x410c & 0x3408, 0x521d & 7, 0x2022 & 0xca, bounds);
        placeBlock(world, StringTable3.palette.getOffset(type), ~0x63f3 & 0x4009, ~0x26c0 & 0x2205, ~0x6bcc & 0x6087, bounds);
        placeBlock(world, StringTable3.palette.getOffset(type), 0x1818 & 0x20c9, 0x5235 & 0x2c0f, 0x2b0b & 0x2d, bounds);
        placeBlock(world, StringTable3.palette.getOffset(type), 0x107a & 9, 0x1105 & 0x6615, 0x400a & ~0x5bb5, bounds);

        // Soul sand fills (3, 4, 4) to (4, 4, 8), and the next call fills (8, 4, 4) to (9, 4, 8).
        fillShell(world, bounds, 0x24a7 & 0x1a43, ~0x75ea & 0x242c, 0x3844 & 0x186, ~0x69aa & 4, 0x10e & 0x6205, ~0x7f37 & 0x631c, Blocks.SOUL_SAND.getCenter(), Blocks.SOUL_SAND.getCenter(), (0x104c & 0x4c00) != 0);
        fillShell(world, bounds, 0x2008 & 0xd1a, 0x1065 & 0x640c, ~0x67f1 & 0x26f5, 0x710d & 0xa0b, 0x9c & 0x1b06, 0x458 & 0x102f, Blocks.SOUL_SAND.getCenter(), Blocks.SOUL_SAND.getCenter(), (0x2843 & 0x4300) != 0);

        // Nether wart covers the same x and z ranges as the soul sand, one level higher at height
        // 5, so each wart block sits directly on soul sand.
        fillShell(world, bounds, ~0x37bc & 0x2027, 0x1205 & 0x40a7, 0x295 & ~0x1fbb, 0x25 & 0x284c, 0x30c5 & 0x427, 0x400d & ~0x7f77, Blocks.NETHER_WART.getCenter(), Blocks.NETHER_WART.getCenter(), (~0x1bcf & 0x1804) != 0);
        fillShell(world, bounds, 0xa99 & ~0x7af7, 0x4905 & ~0x6ffa, 0x584 & 0x14, ~0x7956 & 0x80b, 0x2d15 & 0x2c5, 0x1a68 & 0x409, Blocks.NETHER_WART.getCenter(), Blocks.NETHER_WART.getCenter(), (~0x7bba & 0x1010) != 0);
        fillShell(world, bounds, ~0x6ff3 & 0x84, 0x203 & 2, ~0x1dff & 0x806, ~0x1ff4 & 0x151c, 0x437 & ~0x74fd, ~0x7d73 & 0x144c, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x3389 & ~0x7faf) != 0);
        fillShell(world, bounds, 0x809 & 0x442, 0x4013 & 0xb2a, 0x1c86 & ~0x5fbb, 0xc1e & 0x404d, 0x28c6 & 0xa, 0xc9d & 0x304a, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (~0x1d0b & 0) != 0);
        fillShell(world, bounds, 0x2894 & 0x1424, 0x4a00 & 0x3572, 0x41ac & 0x2a00, 0xd39 & ~0x6ff7, 0x813 & 0x22d, 0x420b & 0x1403, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x2820 & 0x13c0) != 0);
        fillShell(world, bounds, 0x2205 & 0x10f4, 0x2588 & 0x1800, 0x2c09 & 0x1149, 0x2108 & ~0x6b67, ~0x3b8c & 0x2001, 0x408c & 0x241f, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x1013 & 0x6880) != 0);
        fillShell(world, bounds, 0x1c04 & 0x3c0, 0x70a0 & 0x642, 0x834 & 0x400d, ~0x6abc & 0x2887, ~0x5f06 & 0x205, 0x529c & ~0x73f7, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x312c & ~0x73ef) != 0);
        fillShell(world, bounds, 0x1f & 0x3529, ~0x4716 & 0x4202, ~0x5f1 & 0x44, 0x4c2c & ~0x7fb0, 0x85 & 0x609, 0x4849 & 0x88, StringTable3.PrimaryBlocks.getCenter(), StringTable3.PrimaryBlocks.getCenter(), (0x4041 & 0x1426) != 0);

        // Extend the base downwards from below the floor
        for (int x = ~0x7bfa & 0x384; x <= (0x81c & ~0x6ff7); ++x) {
            // x 4 to 8 with z 0 to 2 and the mirror 12 - z, that is 12, 11, 10, covers the two
            // ends of the base along z.
            for (int z = 0x4200 & 0x190c; z <= (0x646 & 0x23); ++z) {
                // Height -1 is the row directly under the height-0 layer; fillDownwards starts
                // there for each column.
                fillDownwards(world, StringTable3.PrimaryBlocks.getCenter(), x, ~0 & ~0, z, bounds);
                fillDownwards(world, StringTable3.PrimaryBlocks.getCenter(), x, ~0 & ~0, (~0x7db1 & 0x11c) - z, bounds);
            }
        }

        // x 0 to 2 with mirror 12 - x covers the two sides, with z from 4 to 8, so together with
        // the loop above the base outline is symmetric about 6.
        for (int x = 0x4180 & 0x2840; x <= (0x1cb2 & 0x434a); ++x) {
            for (int z = ~0x7a6b & 0x2204; z <= (0x408 & 0x7808); ++z) {
                fillDownwards(world, StringTable3.PrimaryBlocks.getCenter(), x, ~0 & ~0, z, bounds);
                fillDownwards(world, StringTable3.PrimaryBlocks.getCenter(), (0x10ce & ~0x1df2) - x, ~0 & ~0, z, bounds);
            }
        }

        // The mask works out to 1, so tryPlace returns true each time it reaches this line.
        return (0x801 & ~0x3ade) != 0;
    }

    public static RoomGenerator create(List list, Random random, int x, int y, int z, Direction direction, int depth) {
        // The offsets work out to -5, -3 and 0, and the last three values to 13, 14 and 13; the
        // 13-wide span matches the 0 to 12 coordinates that tryPlace draws across.
        BoundingBox bounds = BoundingBox.createBox(x, y, z, ~4 & ~4, ~0 & ~2, 0xf28 & 4, 0x4c1d & ~0x7f32, 0x104e & ~0x34c1, 0x105d & ~0x1e72, direction);
        // Returns null when isValid rejects the box or findInList returns a piece for it, so
        // callers must check for null before adding the result to list.
        return isValid(bounds) && StructurePiece2.findInList(list, bounds) == null ? new RoomGenerator(depth, random, bounds, direction) : null;
    }
}
