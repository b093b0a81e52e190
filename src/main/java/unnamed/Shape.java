package unnamed;

import java.util.List;
import java.util.Random;

/**
 * A small village hut: a 5 by 5 plank room on a cobblestone floor under a plank roof, with a door
 * in the middle of its front wall and one villager inside.
 */
public class Shape extends AbstractStructure {

	public Shape() {}

	public Shape(Walker walker, int depth, BoundingBox box, Direction direction) {
		super(walker, depth);
		this.rotation = direction;
		this.boundingBox = box;
	}

	/** Null when the turned box is not valid or overlaps a piece already placed. */
	public static Shape tryCreate(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		BoundingBox box = BoundingBox.createRotated(x, y, z, 0, 0, 0, 5, 5, 5, direction);
		return isValid(box) && StructurePiece2.findInList(pieces, box) == null ? new Shape(walker, depth, box, direction) : null;
	}

	@Override
	public boolean generate(World4 world, Random random, BoundingBox box) {
		// The hut is moved onto the average ground level once, on the first call.
		if (this.cursor < 0) {
			this.cursor = computeAverage(world, box);
			if (this.cursor < 0) {
				return true;
			}
			this.boundingBox.offset(0, this.cursor - this.boundingBox.maxY + 4, 0);
		}
		BlockState floor = Blocks.COBBLESTONE.getDefaultState(), wall = Blocks.PLANKS.getDefaultState(), air = Blocks.AIR.getDefaultState();
		fillBox(world, box, 0, 0, 0, 4, 0, 4, floor, floor, false);
		fillBox(world, box, 0, 1, 0, 4, 3, 4, wall, air, false);
		fillBox(world, box, 0, 4, 0, 4, 4, 4, wall, wall, false);
		fillBox(world, box, 2, 1, 0, 2, 2, 0, air, air, false);
		placeFeature(world, box, random, 2, 1, 0, Direction.fromHorizontalIndex(getMetaWithOffset(Blocks.OAK_DOOR, 1)));
		placeBlocks(world, box, 2, 1, 2, 1);
		return true;
	}
}
