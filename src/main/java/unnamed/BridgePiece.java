package unnamed;

import java.util.List;
import java.util.Random;

/**
 * A village field, the kind the village piece list weighs and places (GoalUtil.java:29,97), in a
 * plain form written here as no file gives its shape: farmland in rows beside a water channel,
 * bordered by logs, with a crop (wheat, carrots or potatoes) on the two rows at each side of the
 * channel, 7 by 9. The double field (Shape) is two of them side by side. Each pair of rows takes its
 * crop when the field is laid out, and the crops are saved with the field.
 */
public class BridgePiece extends AbstractStructure {
	public static Block[] CROPS = {Blocks.CROPS, Blocks.CARROTS, Blocks.POTATOES};
	/** The crop of each pair of rows, as an index into CROPS; two pairs a field. */
	public int[] crops;

	public BridgePiece() {
	}

	public BridgePiece(Walker walker, int depth, Random random, BoundingBox box, Direction direction, int fields) {
		super(walker, depth);
		this.rotation = direction;
		this.boundingBox = box;
		this.crops = new int[fields * 2];
		for (int i = 0; i < this.crops.length; ++i) {
			this.crops[i] = random.nextInt(CROPS.length);
		}
	}

	/** Null when the turned box is not valid or overlaps a piece already placed. */
	public static AbstractStructure tryCreate(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		BoundingBox box = BoundingBox.createRotated(x, y, z, 0, 0, 0, 7, 4, 9, direction);
		return isValid(box) && StructurePiece2.findInList(pieces, box) == null ? new BridgePiece(walker, depth, random, box, direction, 1) : null;
	}

	@Override
	public boolean generate(World4 world, Random random, BoundingBox box) {
		// The field is moved once, on the first call, so that its farmland lies at the ground's average height.
		if (this.cursor < 0) {
			this.cursor = computeAverage(world, box);
			if (this.cursor < 0) {
				return true;
			}
			this.boundingBox.offset(0, this.cursor - this.boundingBox.maxY + 2, 0);
		}
		int maxX = this.crops.length * 3;
		BlockState air = Blocks.AIR.getDefaultState(), log = Blocks.LOG.getDefaultState();
		BlockState farmland = Blocks.FARMLAND.getDefaultState(), water = Blocks.WATER.getDefaultState();
		fillBox(world, box, 0, 1, 0, maxX, 3, 8, air, air, false);
		fillBox(world, box, 0, 0, 0, maxX, 0, 8, log, log, false);
		for (int i = 0; i < this.crops.length; ++i) {
			// the rows at x 1-2 and 4-5 of each field, its channel at x 3 between them
			int x = i / 2 * 6 + i % 2 * 3 + 1;
			fillBox(world, box, x, 0, 1, x + 1, 0, 7, farmland, farmland, false);
			for (int z = 1; z <= 7; ++z) {
				placeBlock(world, CROPS[this.crops[i]].getStateFromMeta(random.nextInt(8)), x, 1, z, box);
				placeBlock(world, CROPS[this.crops[i]].getStateFromMeta(random.nextInt(8)), x + 1, 1, z, box);
			}
			if (i % 2 == 0) {
				fillBox(world, box, x + 2, 0, 1, x + 2, 0, 7, water, water, false);
			}
		}
		// the ground under the field is filled down to the land below it
		for (int z = 0; z <= 8; ++z) {
			for (int x = 0; x <= maxX; ++x) {
				fillDownwards(world, Blocks.DIRT.getDefaultState(), x, -1, z, box);
			}
		}
		return true;
	}

	@Override
	public void loadNbt(CompoundTag tag) {
		super.loadNbt(tag);
		this.crops = tag.getIntArray("Crops");
	}

	@Override
	public void saveNbt(CompoundTag tag) {
		super.saveNbt(tag);
		tag.putIntArray("Crops", this.crops);
	}
}
