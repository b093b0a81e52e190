/*
 * A structure piece that fills its box, attaches child pieces and sets a fixed pattern of primary
 * and accent blocks, unless liquid lies inside the bounds. It is built in one of three ways.
 * create rotates a box around a point and returns null when the box is invalid or overlaps a
 * listed piece. The start constructor places a box at a column. The no-argument constructor leaves
 * state for loadNbt. The enabled flag is saved and loaded under one key and decides whether
 * postProcess registers RoomPiece7 before the left-hand piece is attached.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureGenerator extends StructurePieceBuilder {
    public GeneratorConfig generatorConfig;
    public RandomSource randomSource;
    public BiomeMap biomeMap;
    public ChunkData chunkData;
    public WorldHeight worldHeight;
    /**
     * This is false after the bounds constructor and true after the start constructor, and loadNbt
     * restores it from saved data.
     */
    public boolean enabled;
    public PiecePool pool;

    @Override
    public boolean populate(final World4 context, final Random rng, final BoundingBox bounds) {
        // Nothing is placed when the bounds contain liquid
        if (containsLiquid(context, bounds)) {
            // The expression evaluates to false, so callers see that nothing was placed.
            return (~0x1fab & 0xd08) != 0;
        }
        fillRandomized(context, bounds, ~0x1e77 & 0x1065, 0x900 & 0x1410, 0x2490 & 0x1804, 0x146 & 0xd,
                0x254b & ~0x7551, 0x844 & 0x5027, (0x71 & 0x2803) != 0, rng,
                VillagePieces.getPieceContext());
        // The first child call uses this piece's own orientation, and the second uses the default
        // one.
        addChildPieces(context, rng, bounds, orientation, ~0x1bbe & 0x132b, ~0x29d8 & 0x857, 0x3413 & 0x3c4);
        addChildPieces(context, rng, bounds, PieceOrientation.DEFAULT, 0x101 & 0x6d1, 0x250b & 0x65, 0x2504 & 0xac4);
        // Each call places one block state at local coordinates within the same bounds. The run is
        // mostly two primary blocks followed by one secondary-variant accent.
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), 0x2ab & ~0x6be9, 0x1e3f & 0x4046,
                0x4389 & 0x2033, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), ~0x67b8 & 0x6211, ~0x7ff2 & 0x74a7,
                0x403 & 0x7095, bounds);
        placeBlock(context, BlockTypes.ACCENT.withVariant(BlockVariant.SECONDARY.getId()), 0x1289 & 0x6401,
                ~0x7311 & 0x1006, 0x23 & ~0x5fa6, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), 0x61 & 0x1213, 0x6005 & ~0x7af2,
                ~0x3ecd & 0x2243, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), 0x11 & 0x7281, 0x28d6 & 0x1525,
                ~0x5fdc & 0x453, bounds);
        placeBlock(context, BlockTypes.ACCENT.withVariant(BlockVariant.SECONDARY.getId()), 0x25 & ~0x4f66,
                0x6085 & 0x715, 0x483 & ~0x669c, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), ~0x4729 & 0x102, 0x6264 & ~0x7a7b,
                0x203b & 3, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), 0x2003 & 0x50c3, 0x443 & ~0x36d0,
                0x1803 & ~0x1ff4, bounds);
        placeBlock(context, BlockTypes.ACCENT.withVariant(BlockVariant.SECONDARY.getId()), 0x402b & ~0x40bc,
                ~0x7b7b & 0xa2c, 3 & 0xdf, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), ~0x62cc & 0x4083, 0x84f & ~0x3f4c,
                0x4083 & ~0x5fed, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), ~0x7bec & 0xab, 0x60da & 0x1406,
                0x8ed & ~0x7ffc, bounds);
        placeBlock(context, BlockTypes.ACCENT.withVariant(BlockVariant.SECONDARY.getId()), 0x38d3 & 0x427,
                0x1033 & ~0x59f4, 0x2405 & 0x1009, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), 0x300a & 0xe2, ~0x7fd1 & 0x303,
                ~0x756e & 0x3441, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), 0xc0b & 0x85, 0x345 & 0x4083,
                0x401 & 0x6101, bounds);
        placeBlock(context, BlockTypes.ACCENT.withVariant(BlockVariant.SECONDARY.getId()), 0x1ac3 & ~0x5efa,
                0x4203 & ~0x47b1, 0x5b9 & 0x1801, bounds);
        placeBlock(context, BlockTypes.PRIMARY.defaultState(), 0x1029 & 0xa03, 0x50c3 & 0x821,
                0x10f & 0x4222, bounds);
        placeBlock(context, BlockTypes.ACCENT.withVariant(BlockVariant.SECONDARY.getId()), ~0x7ef8 & 0x18c1,
                ~0x7fd6 & 0x851, ~0x1f98 & 0x213, bounds);
        // The expression evaluates to true, reporting that the piece was populated.
        return (~0x78ee & 0x889) != 0;
    }

    @Override
    public void postProcess(final StructurePiece2 piece, final List pieces,
            final Random random) {
        // Only an enabled piece sets RoomPiece7 as the pending class before the left piece is
        // placed.
        if (enabled) {
            VillagePieces.setPendingClass(RoomPiece7.class);
        }
        // The piece must be a VillageComponent, or the cast throws ClassCastException.
        placeLeftPiece((VillageComponent) piece, pieces, random, ~0x77f6 & 0x2341, 0x308b & ~0x36fe);
    }

    public StructureGenerator(final int id, final Random rng, final BoundingBox bounds,
            final BiomeFilter filter) {
        super(id);
        // The expression is false, and the box is taken as given rather than computed.
        this.enabled = (~0x799f & 0x4912) != 0;
        this.rotation = filter.toDirection();
        orientation = randomOrientation(rng);
        boundingBox = bounds;
    }

    @Override
    public void saveNbt(final CompoundTag data) {
        super.saveNbt(data);
        data.putBoolean(FieldStrings.KEYS[~0x3c9c & 0x136d], enabled);
    }

    public StructureGenerator(final int id, final Random rng, final int startX, final int startZ) {
        super(id);
        this.enabled = (0x4551 & 0x38a5) != 0;
        // The facing comes from a filter drawn at random from the primary set.
        this.rotation = BiomeFilterSets.PRIMARY.randomFilter(rng).toDirection();
        orientation = PieceOrientation.DEFAULT;
        // Cases 1 and 4 and the default branch build boxes of the same extent. For a start of
        // (100, 200), each gives x from 100 to 104, z from 200 to 204 and y from 64 to 74.
        switch (BiomeFilterSwitchMap.ordinals[BiomeFilter.of(this.rotation).ordinal()]) {
            case 1:
            case 4: {
                boundingBox = new BoundingBox(startX, 0x4ca & ~0x3f8b, startZ,
                        startX + (0x805 & 0x2537) - (0x121 & 0x851), 0x21cf & ~0x7ba5,
                        startZ + (0x210d & ~0x776a) - (0x3007 & ~0x3dde));
                break;
            }
            default: {
                boundingBox = new BoundingBox(startX, 0x540 & 0x4ac6, startZ,
                        startX + (~0x5f58 & 0x415) - (0x3109 & ~0x73ae), 0x47eb & ~0x6fb5,
                        startZ + (0x4827 & 0x415) - (0x9f & 0xc01));
                break;
            }
        }
    }

    @Override
    public void loadNbt(final CompoundTag data) {
        super.loadNbt(data);
        // Both index expressions evaluate to the same value, so this reads the key that saveNbt
        // writes and the flag survives a save and load round trip.
        this.enabled = data.getBoolean(FieldStrings.KEYS[0x3e5 & 0x771]);
    }

    public static StructureGenerator create(final List pieces, final Random random,
            final int x, final int y, final int z, final BiomeFilter filter, final int id) {
        final BoundingBox bounds = BoundingBox.rotate(x, y, z, ~0 & ~0, ~6 & ~6, 0x620 & 0x49, 0x95 & ~0x7df8,
                ~0x7f74 & 0x7c0b, 0x4005 & ~0x7fca, filter);
        // Callers must check for null, which comes back when isValidBounds rejects the box or
        // findInList finds a listed piece already in it.
        return isValidBounds(bounds) && StructurePiece2.findInList(pieces, bounds) == null
                ? new StructureGenerator(id, random, bounds, filter)
                : null;
    }

    /**
     * Fields declared here keep their defaults, so enabled stays false until loadNbt fills it in.
     */
    public StructureGenerator() {
    }
}
