/*
 * Builds a fixed-shape room piece for structure generation. create checks a candidate bounding box
 * and returns a piece only when the box is valid and StructurePiece2.findInList finds no existing
 * piece for it. populate attaches a room and a side room, using an offset that depends on the
 * rotation. addComponentParts fills the room from constant coordinate ranges with three block sets
 * and lays a layer of blocks beneath it. The rotation and bounding box that these methods read
 * through inherited fields come from the four-argument constructor.
 */
package unnamed;

import java.util.List;
import java.util.Random;

import net.minecraft.realms.RealmsButton;

public class LootRoomPiece extends AbstractGenerator {
    public PieceSpawnRule entryRule;
    public PieceType spawnType;
    public CartEntity lootContext;
    public RealmsButton button;

    @Override
    public void populate(StructurePiece2 piece, List pieces, Random random) {
        // two orientations use a different offset for the attached pieces
        int offset = 0x2811 & 0x5569;
        // The rotation set in the constructor from filter.toDirection() is compared with the
        // directions of the two reversed filters, so a piece created with either of those filters
        // gets the alternate offset.
        if (this.rotation == BiomeFilter.REVERSED_X.toDirection() || this.rotation == BiomeFilter.REVERSED_Z.toDirection()) {
            offset = 0x205 & 0x44ef;
        }
        // Each ternary calls random.nextInt before it chooses between two constant flags, so the
        // draw advances the shared Random whatever the outcome, and removing it would shift every
        // later random value in the generation; nextInt throws IllegalArgumentException unless its
        // bound is positive.
        this.placeRoom((StructureWriter)piece, pieces, random, 0x6400 & ~0x6772, offset, random.nextInt(0x29c9 & ~0x7ff3) > 0 ? (0x6849 & 0x1423) != 0 : (0xf0a & 0x2090) != 0);
        // The side room is placed after the main room with the same offset, and swapping the two
        // calls would change which random values each one receives.
        this.placeSideRoom((StructureWriter)piece, pieces, random, ~0x3634 & 0x614, offset, random.nextInt(~0x7fe2 & 0x248) > 0 ? (0x1291 & 0x2545) != 0 : (0x23f0 & 0xc07) != 0);
    }

    @Override
    public boolean addComponentParts(World4 world, Random random, BoundingBox box) {
        // The fills run in sequence. Each takes six constant coordinates, a block from one of
        // three StringTable3 suppliers (passed twice) and a constant flag; the order of the calls
        // is the order in which the regions are filled, so reordering them can change which block
        // ends up where regions overlap.
        this.fillShell(world, box, ~0x76d3 & 0x7410, 0x81 & 0x2232, ~0x5f0f & 2, 0x1029 & 0x88, 0x19 & ~0x3a3a, 0xc & 0x2218, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (~0x7e77 & 0x1040) != 0);
        this.fillShell(world, box, ~0x3c7d & 0x64, 0x5d2 & ~0x75dc, ~0x67f7 & 0x62e5, 0x4259 & 0x908, 0x448d & 0x65, 0x614d & 8, StringTable3.SecondaryBlocks.get(), StringTable3.SecondaryBlocks.get(), (0x1484 & 9) != 0);
        this.fillShell(world, box, 0x144 & 0x412, 0x7456 & 0xf, 0x27fd & 0x5002, ~0x7ed1 & 0x4089, 0x786 & 0x4026, 0x85 & 0x4035, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (0x1004 & 0x2118) != 0);
        this.fillShell(world, box, 0x424d & ~0x4ffd, ~0x73fc & 0x610e, 0x14b & 0x1880, 0x203 & 0x710e, 0x1805 & ~0x1d7a, ~0x3e74 & 0x220, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (0x2101 & 0xaa2) != 0);
        this.fillShell(world, box, 0x257 & ~0x7ff9, 0x1282 & 0x440b, ~0x22f7 & 0x80, 0x2409 & 0x48ca, 0x82f & 0x4785, 0x4202 & 0x2d80, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (0x12c0 & ~0x76fd) != 0);
        this.fillShell(world, box, 0x4005 & 0x409, 0x2003 & 0x1ac3, ~0x7fe3 & 0x4001, ~0x7efa & 1, 0x6274 & 0xc, ~0x5ff1 & 0xd40, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), (~0x3acf & 0x802) != 0);
        this.fillShell(world, box, 0x1147 & 0x2817, ~0x7f3c & 0x3307, ~0x7ff7 & 0xc13, 0x1897 & ~0x5bf0, ~0x3a7b & 0x1206, 4 & 0xb72, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), (0xe & 0x3181) != 0);
        this.fillShell(world, box, ~0x7f3f & 0x5921, ~0x7fbd & 0x816, ~0x7f71 & 0x4654, 0x4b09 & 0x40c, ~0x7f7d & 0x3b03, 0x1228 & 0x588, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (~0x5ede & 0x485c) != 0);
        this.fillShell(world, box, 0xe21 & 0x3001, 0x83 & 0x235, 0x230c & 0x40e4, 0xf36 & 0x1082, 0x1312 & ~0x3ff5, 0x1c14 & ~0x5d73, StringTable3.SecondaryBlocks.get(), StringTable3.SecondaryBlocks.get(), (~0x7fd7 & 0x6004) != 0);
        this.fillShell(world, box, 0x1206 & ~0x77c9, 0x1185 & 0x431, 0x612e & 0x2c5, 0x4017 & 0x1467, ~0x7fdd & 0x42, 0x151c & 0x4286, StringTable3.SecondaryBlocks.get(), StringTable3.SecondaryBlocks.get(), (0x90 & 0x226e) != 0);
        this.fillShell(world, box, 0x3a05 & 0x448, 0xca3 & 0x1003, ~0x5ff7 & 0x402a, 0x3cc & ~0x57f7, 0x2127 & 0x1a83, 0x1808 & ~0x1ff1, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), (0x2818 & 0x1025) != 0);
        this.fillShell(world, box, ~0x3fb5 & 0x3220, 0x5e63 & 0x183, 0x424e & ~0x66f9, ~0x5b3f & 0x523e, 0x5443 & 0x93, ~0x3e78 & 0x57, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), (0x4040 & 0x1aa) != 0);
        this.fillShell(world, box, 0x298 & ~0x4fd3, 0x2253 & 0x492b, 0x117 & 0x7446, ~0x7827 & 0x4028, 0x29c3 & ~0x7fe4, 0x3c7 & 0x407, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), (0x1201 & ~0x5ff7) != 0);
        this.fillShell(world, box, 0x7340 & 0x888, 0x1063 & 0x2403, 0x2104 & 0x5097, 0x1223 & ~0x1eef, 0x4085 & ~0x7be8, 0x18d & 0x4825, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (0x2022 & 0x511) != 0);
        this.fillShell(world, box, 0x1008 & 0x200b, 0x4253 & ~0x7ef8, 0x14a4 & 0x114, ~0x4b77 & 0x34d, 0x84d & ~0xc5a, ~0x3fca & 0x10cd, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (~0x7fdf & 0x85) != 0);
        this.fillShell(world, box, ~0x7bde & 0x1181, 0x4203 & ~0x6fd8, 0x2f0f & ~0x7fea, 0x1072 & 0x2107, 0x45 & 0x31bd, 0x2c05 & 0x20d, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (0x4211 & ~0x4fff) != 0);
        this.fillShell(world, box, 0x438f & 0x3806, 0x4607 & 0x13, 0x1017 & 0x424d, 0x42d7 & 0x2927, 7 & 0x18a5, 0x1a57 & 0x2125, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), (~0x7eff & 0x4018) != 0);
        this.fillShell(world, box, 0x163 & 0x81, 0x1526 & ~0x5daa, 0x495 & 0x45, 0x2013 & 0x5c29, 0x2995 & 0x42d, 0x5085 & ~0x79d2, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), (~0x77f2 & 0x6150) != 0);
        this.fillShell(world, box, 0x817 & 0x7027, 0x301c & 0x4024, 0x1595 & ~0x3792, ~0x3bf8 & 0x817, ~0x75ba & 7, 0x31d & 0x4047, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), (0x4630 & 0x181) != 0);
        // place the primary block on the layer just below the piece
        for (int z = 0x211c & 0x1000; z <= (0x845 & 0x5095); ++z) {
            // The y argument ~0 & ~0 evaluates to -1. Both loop bounds are inclusive (<=), so
            // every column from the start value to the end value gets a block, clipped against the
            // same box the fills use.
            for (int x = 0x7906 & 0x628; x <= (0x204b & 0x5818); ++x) {
                this.setBlock(world, StringTable3.PrimaryBlocks.get(), x, ~0 & ~0, z, box);
            }
        }
        return (0x811 & ~0x5d50) != 0;
    }

    public static LootRoomPiece create(List pieces, Random random, int x, int y, int z, BiomeFilter filter, int index) {
        // The box is built from the anchor x, y, z, six constant extents and the same filter that
        // is later handed to the constructor.
        BoundingBox box = BoundingBox.create(x, y, z, ~2 & ~0, 0x68c0 & ~0x6fef, 0x50a0 & 0x402, 0x244d & 0x1809, ~0x3bf8 & 0x1147, 0x19d & 0x1c0b, filter);
        // A null result means the spot is rejected, either because isValid fails or because
        // findInList returned an existing piece for this box, so callers must check for null
        // before they use the piece.
        if (LootRoomPiece.isValid(box) && StructurePiece2.findInList(pieces, box) == null) {
            return new LootRoomPiece(index, random, box, filter);
        }
        return null;
    }

    /**
     * Sets only the rotation and the bounding box. entryRule, spawnType, lootContext and button stay
     * null.
     */
    public LootRoomPiece(int index, Random random, BoundingBox box, BiomeFilter filter) {
        super(index);
        // populate later compares this stored direction with the reversed filters' directions.
        this.rotation = filter.toDirection();
        this.boundingBox = box;
    }

    /**
     * Assigns neither rotation nor boundingBox.
     */
    public LootRoomPiece() {
    }
}
