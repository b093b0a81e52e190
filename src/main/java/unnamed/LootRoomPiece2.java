/*
 * Defines a village-style room piece that is sized and placed by rotating a fixed box toward a
 * facing, then builds walls and blocks and may add one loot chest. createPiece only makes a piece
 * when its box is valid and free of the pieces already listed. tryPlace carves, fills and
 * decorates only the part of the room inside the box it is given. The hasPlacedChest flag, saved
 * and loaded through NBT, decides whether the chest is still to be placed, and the chest draws
 * from a shared static pool plus one enchanted book entry.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class LootRoomPiece2 extends StructurePieceBuilder {

    public LootRoomPiece2() {
    }

    /**
     * Rotation is taken from the facing, but orientation is drawn from random, so two pieces with
     * the same facing can still differ.
     */
    public LootRoomPiece2(final int i, final Random random, final BoundingBox structureboundingbox, final Direction enumfacing) {
        super(i);
        this.rotation = enumfacing;
        this.orientation = randomOrientation(random);
        this.boundingBox = structureboundingbox;
    }

    /**
     * Returns null when the rotated box fails isValidBox or overlaps a piece already in list, so
     * callers must check for null before using the result.
     */
    public static LootRoomPiece2 createPiece(final List list, final Random random, final int x, final int y, final int z, final Direction facing, final int level) {
        final BoundingBox bounds = BoundingBox.rotate(
                x, y, z,
                0xffffffff & ~0x0, 0xffffffff & ~0x0, 0x1060 & 0x480,
                0x1087 & 0x255d, 0x1be5 & 0x2405, 0x91f & ~0x79f8,
                facing);
        return isValidBox(bounds) && StructurePiece2.findInList(list, bounds) == null ? new LootRoomPiece2(level, random, bounds, facing) : null;
    }

    /** The piece under the name the village piece factory makes it by. */
    public static LootRoomPiece2 create(final List list, final Random random, final int x, final int y, final int z, final Direction facing, final int level) {
        return createPiece(list, random, x, y, z, facing, level);
    }

    @Override
    public boolean tryPlace(final World4 world, final Random random, final BoundingBox box) {
        // A surrounded area stops placement before any block is written and returns a fixed
        // result.
        if (isSurrounded(world, box)) {
            return (0x940 & ~0xdcf) != 0;
        }
        fillRandomly(world, box, 0x91 & ~0x2ffb, 0, 0x4004 & 0x2890,
                4, 4, 0x64d6 & ~0x7ed9,
                (0x31 & ~0x6fc2) != 0, random,
                VillagePieces.getPieceContext());
        this.addChildPieces(world, random, box, this.orientation, 0x413 & ~0x7b2,
                0xa01 & 0x1101, 0x1240 & 0x418);
        this.addChildPieces(world, random, box, Direction.NORTH, 1 & 0x66a5,
                0x401 & ~0x7ffc, 0x50f & 0x1ad6);
        this.fillShell(world, box, 0x13 & ~0x3ed4, 0x311f & ~0x397e, 0x4092 & 0x1102,
                0x2883 & ~0x79d8, 0x1681 & ~0x57e4, 4,
                BlockSideType.wall.getState(),
                BlockSideType.wall.getState(), (0x1105 & 0x26a8) != 0);
        this.placeIfAccepted(world, BlockSideType.context.lookup(LootTableRegistry.client.getClient()), 0x4343 & 0x403, 0x4d1 & 0x1101, 1 & 0x5085, box);
        this.placeIfAccepted(world, BlockSideType.context.lookup(LootTableRegistry.client.getClient()), 0x443 & 0x59a7, 1, 5,
                box);
        this.placeIfAccepted(world, BlockSideType.context.lookup(LootTableRegistry.client.getClient()), 3,
                2, 2,
                box);
        this.placeIfAccepted(world, BlockSideType.context.lookup(LootTableRegistry.client.getClient()), 7 & 0x11e3, 2,
                4, box);
        // Places one block per z step along a fixed x and y, inside the box only.
        for (int z = 2 & 0x526; z <= (0x4044 & 0x495); ++z) {
            this.placeIfAccepted(world, BlockSideType.context.lookup(LootTableRegistry.client.getClient()),
                    2, 1,
                    z, box);
        }
        // The chest is only tried when its transformed position falls inside the current box and
        // the flag is unset; a call with a box that misses that position leaves it for a later
        // call.
        if (!this.hasPlacedChest && box.contains(new BlockPos(this.offsetCoordinate(3, 0x383 & 0x1b),
                this.offsetFromOrigin(3 & 0x1012),
                this.transformCoordinate(~0x4d7c & 0x85b, ~0x7efc & 0x168b)))) {
            // The flag is written before the chest call, and saveNbt and loadNbt carry it across
            // calls.
            this.hasPlacedChest = (0x2841 & ~0x2f48) != 0;
            final List pool = LootRoomPiece2.lootPool;
            // The chest receives the shared lootPool together with one enchanted book entry
            // generated from this call's random.
            final WeightedEntry[] extra = new WeightedEntry[1];
            extra[0] = Items.ENCHANTED_BOOK.generate(random);
            // random.nextInt(2) yields 0 or 1, so the chest gets 2 or 3 draws.
            this.placeChildIfFree(world, box, random, 0x87 & 0x5a2b, 2, 0x27 & ~0x3d3c,
                    WeightedEntry.concat(pool, extra), 2 + random.nextInt(2));
        }
        return (0x4001 & 0x10a9) != 0;
    }

    @Override
    public void saveNbt(final CompoundTag tag) {
        super.saveNbt(tag);
        // super runs first so base piece state is written; the key must match the one loadNbt
        // reads.
        tag.putBoolean(ErrorMessages.messages[0x2ab & 0x562e], this.hasPlacedChest);
    }

    @Override
    public void postProcess(final StructurePiece2 component, final List pieces, final Random random) {
        // component must be a VillageComponent, or the cast throws ClassCastException.
        this.placeLeftPiece((VillageComponent) component, pieces, random, 0x183 & ~0x47ea, 0x3205 & ~0x3e7c);
    }

    @Override
    public void loadNbt(final CompoundTag tag) {
        super.loadNbt(tag);
        // Restores the flag so a reloaded piece does not try the chest again once it is set.
        this.hasPlacedChest = tag.getBoolean(ErrorMessages.messages[0x132a & 0xe3a]);
    }

    public PieceContext chestGenerator;
    public boolean hasPlacedChest;
    public DoubleTag chestBounds;
    /**
     * Built once in the static block with 18 weighted entries and shared by every instance.
     */
    public static List lootPool;
    public Collider chestType;
    public FadingParticle2 entryList;

    static {
        final WeightedEntry[] entries = new WeightedEntry[18];
        entries[0] = new WeightedEntry(Items.ENDER_PEARL, 0, 1, 1, 10);
        entries[1] = new WeightedEntry(Items.DIAMOND, 0, 1, 3, 3);
        entries[2] = new WeightedEntry(Items.IRON_INGOT, 0, 1, 5, 10);
        entries[3] = new WeightedEntry(Items.GOLD_INGOT, 0, 1, 3, 5);
        entries[4] = new WeightedEntry(Items.REDSTONE, 0, 4, 9, 5);
        entries[5] = new WeightedEntry(Items.BREAD, 0, 1, 3, 15);
        entries[6] = new WeightedEntry(Items.APPLE, 0, 1, 3, 15);
        entries[7] = new WeightedEntry(Items.IRON_PICKAXE, 0, 1, 1, 5);
        entries[8] = new WeightedEntry(Items.IRON_SWORD, 0, 1, 1, 5);
        entries[9] = new WeightedEntry(Items.IRON_CHESTPLATE, 0, 1, 1, 5);
        entries[10] = new WeightedEntry(Items.IRON_HELMET, 0, 1, 1, 5);
        entries[11] = new WeightedEntry(Items.IRON_LEGGINGS, 0, 1, 1, 5);
        entries[12] = new WeightedEntry(Items.IRON_BOOTS, 0, 1, 1, 5);
        entries[13] = new WeightedEntry(Items.GOLDEN_APPLE, 0, 1, 1, 1);
        entries[14] = new WeightedEntry(Items.SADDLE, 0, 1, 1, 1);
        entries[15] = new WeightedEntry(Items.IRON_HORSE_ARMOR, 0, 1, 1, 1);
        entries[16] = new WeightedEntry(Items.GOLDEN_HORSE_ARMOR, 0, 1, 1, 1);
        entries[17] = new WeightedEntry(Items.DIAMOND_HORSE_ARMOR, 0, 1, 1, 1);
        LootRoomPiece2.lootPool = Lists.newArrayList(entries);
    }
}
