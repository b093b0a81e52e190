/*
 * Builds one room piece of a generated structure. create asks findBoundingBox for a box at an
 * entry point and direction, and gets null when that box overlaps a piece already in the list. The
 * constructor then sets multiFloor from the box width. buildComponent offers neighbouring child
 * positions to StructureRegistry.tryGenerateChild, adding upper-level ones only when multiFloor
 * holds. generate fills the room with SecondaryBlocks and PrimaryBlocks, and saveNbt and loadNbt
 * persist just multiFloor and direction.
 */
package unnamed;

import java.util.List;
import java.util.Random;

import net.minecraft.realms.RealmsLevelSummary;

public class RoomPiece2 extends StructurePiece2 {
	/**
	 * Chooses the switch case in both findBoundingBox and buildComponent through ActionSwitchMap2,
	 * and is stored by its index, so it must be set before either runs.
	 */
	public Direction direction;
	public PositionedSlot slot;
	public RealmsLevelSummary levelSummary;
	public RoomVariant variant;
	/**
	 * Set by the constructor or loadNbt, and read by buildComponent to add upper-level children
	 * and by generate to pick the fill layout.
	 */
	public boolean multiFloor;

	/** The piece at an entry point, or null when its box would overlap a piece already in the list. */
	public static RoomPiece2 create(List list, Random rand, int x, int y, int z, Direction direction, int depth) {
		BoundingBox box = findBoundingBox(list, rand, x, y, z, direction);
		return box == null ? null : new RoomPiece2(depth, rand, box, direction);
	}

	/**
	 * Returns the same result as findBoundingBox, including null when the box would overlap an
	 * existing piece.
	 */
	public static BoundingBox createPiece(List list, Random rand, int x, int y, int z, Direction direction) {
		return findBoundingBox(list, rand, x, y, z, direction);
	}

	public static BoundingBox findBoundingBox(List list, Random rand, int x, int y, int z, Direction direction) {
		// Starts as a one-block column at the entry point, from y to y+2, and the direction switch
		// widens it horizontally.
		BoundingBox box = new BoundingBox(x, y, z, x, y + (~0x4774 & 2), z);

		// nextInt(4) gives a one-in-four chance of raising the top by 4, so the box spans either
		// y..y+2 or y..y+6.
		if (rand.nextInt(0x438c & 0x1045) == 0)
			box.maxY += 0x1814 & 0xc6;

		// Each case extends the box on one side of the entry point. For example, case 1 gives minX
		// = x-1, maxX = x+3 and minZ = z-4, a five-wide footprint ending at the entry z. A
		// direction mapped to no case leaves the single column.
		switch (ActionSwitchMap2.ordinalToCase[direction.ordinal()]) {
			case 1:
				box.minX = x - (0x801 & ~0x7db2);
				box.maxX = x + (0x1583 & ~0x55f4);
				box.minZ = z - (0x4004 & 0xc04);
				break;
			case 2:
				box.minX = x - (0x2601 & 0x408d);
				box.maxX = x + (0x43 & 0x7587);
				box.maxZ = z + (0x128e & 0x6014);
				break;
			case 3:
				box.minX = x - (~0x2beb & 0x284);
				box.minZ = z - (0x81 & 0x104d);
				box.maxZ = z + (0x22a7 & ~0x77e4);
				break;
			case 4:
				box.maxX = x + (~0x3ff9 & 0x245);
				box.minZ = z - (0x2447 & 0x381);
				box.maxZ = z + (0x2007 & 0x5063);
		}

		// findInList finding any piece that intersects means no room fits here, so null is
		// returned instead of the box.
		return StructurePiece2.findInList(list, box) != null ? null : box;
	}

	@Override
	public void buildComponent(StructurePiece2 crossing2, List list, Random rand) {
		// Every child gets this same level, whichever side it sits on.
		int level = getLevel();

		// Each case tries three children at floor height, each just outside a different face of
		// the box and facing away from it.
		switch (ActionSwitchMap2.ordinalToCase[direction.ordinal()]) {
			case 1:
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (0x6f & 0x4181), boundingBox.minY, boundingBox.minZ - (~0x69fe & 0x881), Direction.NORTH, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX - (0x103 & ~0x6d3e), boundingBox.minY, boundingBox.minZ + (0x9c1 & 0x160b), Direction.SOUTH, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.maxX + (0x4205 & 0x503), boundingBox.minY, boundingBox.minZ + (0x2105 & ~0x77c6), Direction.EAST, level);
				break;
			case 2:
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (0x3023 & ~0x71ba), boundingBox.minY, boundingBox.maxZ + (~0x3b16 & 0x3807), Direction.WEST, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX - (0x2125 & 9), boundingBox.minY, boundingBox.minZ + (0x4823 & 0x745), Direction.SOUTH, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.maxX + (~0x5dce & 0x1901), boundingBox.minY, boundingBox.minZ + (0x3d81 & 0x400d), Direction.EAST, level);
				break;
			case 3:
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (0x6005 & ~0x7afe), boundingBox.minY, boundingBox.minZ - (0x4401 & ~0x7d5c), Direction.NORTH, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (~0x7fd8 & 0x851), boundingBox.minY, boundingBox.maxZ + (~0x57b0 & 0x7a1), Direction.WEST, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX - (~0x7d5a & 0x6909), boundingBox.minY, boundingBox.minZ + (0x3523 & 0x2d1), Direction.SOUTH, level);
				break;
			case 4:
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (0xc1 & ~0xff6), boundingBox.minY, boundingBox.minZ - (0x28f1 & 0x603), Direction.NORTH, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (~0x69ee & 0x4105), boundingBox.minY, boundingBox.maxZ + (0x4327 & ~0x6b6e), Direction.WEST, level);
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.maxX + (0x4105 & 0x1a73), boundingBox.minY, boundingBox.minZ + (0x4e81 & 0x2107), Direction.EAST, level);
		}

		// The four upper-level children are each decided by their own nextBoolean, so zero to four
		// extra are tried. Because rand is consumed in this order, reordering these calls changes
		// which children appear for the same seed.
		if (multiFloor) {
			if (rand.nextBoolean())
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (0x2c1 & ~0x5efe), boundingBox.minY + (0x983 & ~0x1f94) + (0x703 & ~0x2fd6), boundingBox.minZ - (0xa23 & ~0x7fbe),
						Direction.NORTH, level);

			if (rand.nextBoolean())
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX - (0x4015 & ~0x6d14), boundingBox.minY + (0x1513 & ~0x37fc) + (0xc43 & 0x2115), boundingBox.minZ + (0x134b & ~0x577e),
						Direction.SOUTH, level);

			if (rand.nextBoolean())
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.maxX + (~0x5fee & 0x1a7), boundingBox.minY + (~0x6d6c & 0x27) + (0xc17 & ~0x5fde), boundingBox.minZ + (0x4461 & 0x109),
						Direction.EAST, level);

			if (rand.nextBoolean())
				StructureRegistry.tryGenerateChild(crossing2, list, rand, boundingBox.minX + (0x5005 & ~0x5d56), boundingBox.minY + (~0x776c & 0x650b) + (0x20b & 0x3051), boundingBox.maxZ + (0x1209 & 0x111),
						Direction.WEST, level);
		}
	}

	@Override
	public void saveNbt(CompoundTag compound) {
		// The index expressions here and in loadNbt evaluate to the same table index for each key,
		// so changing one side without the other breaks reloading.
		compound.putBoolean(FactorStrings.strings[0x10bf & ~0x5a44], multiFloor);
		compound.putInt(FactorStrings.strings[0x16bc & 0x41bc], direction.getIndex());
	}

	@Override
	public boolean generate(World4 world, Random rand, BoundingBox generatedBox) {
		// The constant expression is false, so a surrounded room places nothing and reports false.
		if (isSurrounded(world, generatedBox))
			return (0x4408 & 0x890) != 0;

		// Each pair of fills forms a cross: one inset in X spanning full Z, the other spanning
		// full X inset in Z. Multi-floor rooms get such a pair low and another at the top plus a
		// slab between them, while single-floor rooms get one pair over the full height.
		if (multiFloor) {
			fillWithBlocks(world, generatedBox, boundingBox.minX + (0x6481 & ~0x77ae), boundingBox.minY, boundingBox.minZ, boundingBox.maxX - (0x301 & 0xd), boundingBox.minY + (~0x6ff4 & 0x2543) - (0x4009 & 0x2881), boundingBox.maxZ,
					StringTable3.SecondaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (0xa & 0x2000) != 0);
			fillWithBlocks(world, generatedBox, boundingBox.minX, boundingBox.minY, boundingBox.minZ + (0x1281 & 0x2051), boundingBox.maxX, boundingBox.minY + (0x403 & 0x6263) - (0x1019 & 0x43e1), boundingBox.maxZ - (~0x5daa & 0x5081),
					StringTable3.SecondaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (8 & ~0x7dfd) != 0);
			fillWithBlocks(world, generatedBox, boundingBox.minX + (0x45 & 0x6303), boundingBox.maxY - (0x42ca & 0x32), boundingBox.minZ, boundingBox.maxX - (0x2019 & 0x4f07), boundingBox.maxY, boundingBox.maxZ, StringTable3.SecondaryBlocks.getBlock(),
					StringTable3.SecondaryBlocks.getBlock(), (0x370 & ~0x4b78) != 0);
			fillWithBlocks(world, generatedBox, boundingBox.minX, boundingBox.maxY - (0x3002 & ~0x7988), boundingBox.minZ + (0x6813 & 0x16c9), boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ - (~0x1a7e & 0x101b), StringTable3.SecondaryBlocks
					.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (0xc5 & 0x162a) != 0);
			fillWithBlocks(world, generatedBox, boundingBox.minX + (0x889 & 0x6535), boundingBox.minY + (0x4803 & 0x51f), boundingBox.minZ + (~0x67f6 & 0x223), boundingBox.maxX - (0xe41 & 0x1031),
					boundingBox.minY + (~0x2bfc & 0x37b), boundingBox.maxZ - (0x56a5 & 0x141), StringTable3.SecondaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (~0x6aff & 0x42e2) != 0);
		} else {
			fillWithBlocks(world, generatedBox, boundingBox.minX + (0x19 & ~0x1dfe), boundingBox.minY, boundingBox.minZ, boundingBox.maxX - (0x5089 & 0x805), boundingBox.maxY, boundingBox.maxZ, StringTable3.SecondaryBlocks.getBlock(),
					StringTable3.SecondaryBlocks.getBlock(), (~0x7fbf & 0x2486) != 0);
			fillWithBlocks(world, generatedBox, boundingBox.minX, boundingBox.minY, boundingBox.minZ + (0x803 & 0x39), boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ - (~0x73f6 & 0x3045), StringTable3.SecondaryBlocks.getBlock(),
					StringTable3.SecondaryBlocks.getBlock(), (~0x77fb & 0x1720) != 0);
		}

		// The four fills are columns of PrimaryBlocks running from minY to maxY, one near each
		// corner of the box.
		fillWithBlocks(world, generatedBox, boundingBox.minX + (~0x3f1e & 0x3905), boundingBox.minY, boundingBox.minZ + (0x2881 & 0x361), boundingBox.minX + (0x9e1 & 0x1415), boundingBox.maxY, boundingBox.minZ + (~0x7a1e & 0x1b), StringTable3.PrimaryBlocks
				.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (0x274 & ~0x3efe) != 0);
		fillWithBlocks(world, generatedBox, boundingBox.minX + (~0x47f4 & 0x641), boundingBox.minY, boundingBox.maxZ - (0xc1 & 0x340d), boundingBox.minX + (0x5a01 & 0x2081), boundingBox.maxY, boundingBox.maxZ - (0x481 & 0x6049),
				StringTable3.PrimaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (0x4c00 & ~0x6ebe) != 0);
		fillWithBlocks(world, generatedBox, boundingBox.maxX - (~0x7d9e & 0x6809), boundingBox.minY, boundingBox.minZ + (0x181 & 0x5849), boundingBox.maxX - (0x4407 & 0x1041), boundingBox.maxY,
				boundingBox.minZ + (0x409 & 0x11c5), StringTable3.PrimaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (0x18a6 & ~0x7fef) != 0);
		fillWithBlocks(world, generatedBox, boundingBox.maxX - (0x181 & 0x2005), boundingBox.minY, boundingBox.maxZ - (0x408d & 0x21), boundingBox.maxX - (0x5617 & 0x2861), boundingBox.maxY, boundingBox.maxZ - (0x4409 & 0xa87), StringTable3.PrimaryBlocks
				.getBlock(), StringTable3.SecondaryBlocks.getBlock(), (0x600e & ~0x64fe) != 0);

		// place a block under the floor wherever the block there is of the target type
		for (int x = boundingBox.minX; x <= boundingBox.maxX; x++) {
			for (int z = boundingBox.minZ; z <= boundingBox.maxZ; z++) {
				// The layer checked is minY - 1, one below the floor.
				int y = boundingBox.minY - (0x2803 & 0xd9);

				// Only air cells are filled, so existing ground is kept, and placement is still
				// limited to generatedBox.
				if (getStateAt(world, x, y, z, generatedBox).getBlock().getType() == Material.AIR)
					placeBlock(world, StringTable3.PrimaryBlocks.getBlock(), x, y, z, generatedBox);
			}
		}

		// The constant expression is true, so a room that was not surrounded always reports
		// success.
		return (0x4011 & 0xccb) != 0;
	}

	/**
	 * Leaves direction and multiFloor unset until loadNbt fills them from a saved tag.
	 */
	public RoomPiece2() {
	}

	public RoomPiece2(int i, Random rand, BoundingBox b, Direction direction) {
		super(i);
		this.direction = direction;
		boundingBox = b;
		// multiFloor becomes true exactly when getSizeX() is greater than 3, and false otherwise.
		multiFloor = b.getSizeX() > (3 & 0x933) ? (0xd & 0x5c01) != 0 : (0x518 & 0x2223) != 0;
	}

	@Override
	public void loadNbt(CompoundTag compound) {
		multiFloor = compound.getBoolean(FactorStrings.strings[0x5bb & ~0x7700]);
		// fromIndex reverses the getIndex value written by saveNbt.
		direction = Direction.fromIndex(compound.getInt(FactorStrings.strings[~0x6f40 & 0x22bc]));
	}

}
