/*
 * Defines a structure piece that lays out a small block room from several box fills and may add
 * one chest. create builds a box around the requested position and returns null unless the box
 * passes isBoxValid and no piece in the list is found for it. The constructor sets rotation and
 * box, and with odd one in three sets isRoomPlaced, the flag that allows the chest.
 * addComponentParts runs the fills, places the chest the first time its spot lies inside the box
 * being generated, then lays a floor layer. The flag is saved and read by writePieceState and
 * readPieceState so a placed chest is not repeated.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ComponentPlacer extends AbstractGenerator {
    public PhysicsMotionController pieceType;
    public PieceLayout pieceLayout;
    public boolean isRoomPlaced;
    public PieceSource pieceSource;
    /** What the piece's chest holds: the fortress's chest loot (its corridor's list). */
    public static List lootEntries = PortalPiece.chestContents;

    /**
     * The forwarded constant arguments evaluate to 0, 1 and true, passed to placeRoom together
     * with the piece list and random source.
     */
    @Override
    public void postProcess(StructurePiece2 piece, List list, Random r) {
        // The piece must be a StructureWriter; any other type throws ClassCastException.
        placeRoom((StructureWriter) piece, list, r, 0x2001 & ~0x794f, 0x11 & ~0x59f6, (0x4461 & 0x11) != 0);
    }

    @Override
    public void writePieceState(CompoundTag tag) {
        super.writePieceState(tag);
        // The key index evaluates to 0x22a, the same index readPieceState reads, so the chest flag
        // survives a save and reload between partial generations.
        tag.putBoolean(PieceStrings.STRINGS[~0x5994 & 0x22e], this.isRoomPlaced);
    }

    @Override
    public void readPieceState(CompoundTag tag) {
        super.readPieceState(tag);
        this.isRoomPlaced = tag.getBoolean(PieceStrings.STRINGS[~0x55d5 & 0x462b]);
    }

    public static ComponentPlacer create(List list, Random r, int x, int y, int z, BiomeFilter biomeFilter, int componentType) {
        BoundingBox box = BoundingBox.create(x, y, z, ~0 & ~0, 0x105 & 0x6c4a, 0 & ~0x398f, 0xa0f & 0x2005, 0x779f & 0x807, 0xc45 & ~0x7f7a, biomeFilter);
        // The box arguments evaluate to -1, 0, 0, 5, 7, 5; callers must handle null, returned when
        // isBoxValid fails or findInList returns a piece for this box.
        return isBoxValid(box) && StructurePiece2.findInList(list, box) == null ? new ComponentPlacer(componentType, r, box, biomeFilter) : null;
    }

    public ComponentPlacer(){

    }

    public ComponentPlacer(int dir, Random rand, BoundingBox parentBB, BiomeFilter biomeFilter){
        super(dir);
        // Rotation comes from biomeFilter, not from dir, which only reaches the base constructor.
        this.rotation = biomeFilter.toDirection();
        this.boundingBox = parentBB;
        // The bound evaluates to 3 and the branches to true and false, so isRoomPlaced starts true
        // when nextInt(3) returns 0.
        this.isRoomPlaced = (rand.nextInt(0x83 & ~0x5ff4) == 0) ? (0x63 & 0x2909) != 0 : (0x2c & ~0x3eee) != 0;
    }

    @Override
    public boolean addComponentParts(World4 world, Random random, BoundingBox box) {
        // Nine fills run in this order before the chest step; each passes local minimum and
        // maximum corners, an outline state and an inside state, all taken from BlockSideType
        // default states.
        placeRegion(world, box,
                0x212 & ~0x567b, 0x4140
                        & 0x8,
                0x5302 & ~0x5bcb, 0x1a4 & ~0x73fb,
                0xb81 & ~0x7b96,
                0x3d1d & ~0x7df9, BlockSideType.PrimaryBlocks.getDefaultState(), BlockSideType.PrimaryBlocks.getDefaultState(),
                (0x935 & 0x74c2) != 0);

        placeRegion(world, box, 0x1e41 & ~0x7edb, 0x41e2 & ~0x7fe5, 0x4004 & 0x16d2, 0x584 & 0x4034, 0x117 & 0x4805, 0x5804 & ~0x5fc2, BlockSideType.SecondaryBlocks.getDefaultState(), BlockSideType.SecondaryBlocks.getDefaultState(), (0xa10 & 0x2128) != 0);
        placeRegion(world, box,

                0x418 & 0x805, 0xa2 & 0x3157, 0x1383 & ~0x5fff, 0x6a5 & 0x6800, 0x442d & ~0x5eba,
                0x1916 & ~0x7f9b, BlockSideType.PrimaryBlocks.getDefaultState(),
                BlockSideType.PrimaryBlocks.getDefaultState(), (0x1924 & ~0x5df7) != 0);
        placeRegion(world, box, 0x44a & ~0x5d7e, 0x1193 & ~0x77dc, 0x4011 & ~0x5f7c, 0x2458
                & ~0x7dff, 0x32d & 0x1c54, 0x22e5 & 0x5019, BlockSideType.TertiaryBlocks.getDefaultState(), BlockSideType.TertiaryBlocks.getDefaultState(),
                (0x4195 & 0x1a08) != 0);
        placeRegion(world, box, 0 & ~0x7f0d, 0xd3 & ~0x7dfc, 0x5083 & 0x2a0b, 0x801 & ~0x3d2b, 0x200c & 0x4ce4, 0x403 & ~0x5fa4, BlockSideType.TertiaryBlocks.getDefaultState(), BlockSideType.TertiaryBlocks.getDefaultState(), (0x630 & ~0x7eb1) != 0);
        placeRegion(world, box,

                0x2285 & ~0x3ab9, 0x64a & ~0x4ffd, 0x5d40 & 0xa3, 0x43c5 & 0x806, 0x9d & ~0x76fa,
                0x5400 & 0x2800, BlockSideType.PrimaryBlocks.getDefaultState(), BlockSideType.PrimaryBlocks.getDefaultState(),
                (~0x2fcf & 0) != 0);

        placeRegion(world, box,

                0x4001 & ~0x7676, 0x582 & ~0x1dcd, 0x3b84 & ~0x7ff3,
                0x5d8d & ~0x7dab, 0x118f & 0x15,
                0x4006 & 0xbd4, BlockSideType.PrimaryBlocks.getDefaultState(),
                BlockSideType.PrimaryBlocks.getDefaultState(), (0x2030 & ~0x3fbc) != 0);
        placeRegion(world, box, 0x71 & 0x4d01, 0x13 & 0x608b, 0x124c & 0x127, 0x1801 & ~0x7be0, 0x82c & ~0x7d6a, 0x50b5 & ~0x72f1, BlockSideType.TertiaryBlocks.getDefaultState(), BlockSideType.PrimaryBlocks.getDefaultState(), (0x304 & ~0x2b7f) != 0);
        placeRegion(world, box, 0x4323 & ~0x6bec, 0x18d3 & 0x103, ~0x5ffb & 4, 0xb07 & 0x433, 0xca4 & 0x4014, 0x20c6 & 0x425, BlockSideType.TertiaryBlocks.getDefaultState(), BlockSideType.PrimaryBlocks.getDefaultState(), (0x435 & 0x1140) != 0);

        // The room contents are generated only once per piece
        if (this.isRoomPlaced && box.contains(new BlockPos(offsetX(0x1049 & 0x4095, 0x4043 & 0x1b7), offsetY(~0x2d75 & 0x2c02), offsetZ(0x3181 & 0x4871, 0x943 & 0x4203)))) {
            // The probe point is local (1, 2, 3), the chest's own spot, so the flag is cleared
            // only for a call whose box holds the chest; a call for a box without it leaves the
            // flag set for a later one.
            this.isRoomPlaced = (0x881 & 0x303c) != 0;
            // Places the chest at local (1, 2, 3) with a count of 2 plus nextInt(4), so 2 to 5,
            // drawn from lootEntries.
            placeRandomRegion(world, box, random, 0x2b & ~0x5efe, 0x29a & ~0x1ffd, 3 & ~0x7ffc, lootEntries, (0x8b & 0x1006) + random.nextInt(0x84 & 0x4a06));
        }
        placeRegion(world, box, 0x60 & 0x5004, 0x1a06 & 0x44d6, 0x1110 & ~0x77df, 0x2004 & 0x110c, 0x3a06 & ~0x3b59, 0x2044 & ~0x69d8, BlockSideType.PrimaryBlocks.getDefaultState(), BlockSideType.PrimaryBlocks.getDefaultState(), (0x1022 & 0x4400) != 0);
        // Both x and z run from 0 to 4, giving 25 placeBlock calls at local y of -1.
        for (var x = 0x480f & 0x2140; x <= (0x36c7 & ~0x3ffb); x++) {
            for (var z = ~0x3aff & 0x1086; z <= (0x844 & ~0x7ef3); z++) {
                placeBlock(world, BlockSideType.PrimaryBlocks.getDefaultState(), x,
                        ~0, z, box);
            }
        }
        // The expression evaluates to true, so this method returns true whenever it completes.
        return (0x4449 & ~0x5f5a) != 0;
    }

    // This piece's spellings of the base's box fill, coordinate offsets and chest placement.

    public void placeRegion(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
            BlockState outline, BlockState inside, boolean existingOnly) {
        // Forwards every argument unchanged, including existingOnly.
        this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outline, inside, existingOnly);
    }

    public int offsetX(int x, int z) {
        // Takes both local x and z because getWorldX needs both; offsetZ does the same for
        // getWorldZ.
        return this.getWorldX(x, z);
    }

    public int offsetY(int y) {
        return this.getWorldY(y);
    }

    public int offsetZ(int x, int z) {
        return this.getWorldZ(x, z);
    }

    public boolean placeRandomRegion(World4 world, BoundingBox box, Random random, int x, int y, int z, List entries, int count) {
        // Returns whatever generateChest returns; addComponentParts ignores that result.
        return this.generateChest(world, box, random, x, y, z, entries, count);
    }
}
