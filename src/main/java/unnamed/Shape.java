package unnamed;

import java.util.List;
import java.util.Random;

/**
 * A village double field, in a plain form written here: two fields (BridgePiece) side by side,
 * sharing the logs between them, 13 by 9.
 */
public class Shape extends BridgePiece {

	public Shape() {}

	public Shape(Walker walker, int depth, Random random, BoundingBox box, Direction direction) {
		super(walker, depth, random, box, direction, 2);
	}

	/** Null when the turned box is not valid or overlaps a piece already placed. */
	public static Shape tryCreate(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		BoundingBox box = BoundingBox.createRotated(x, y, z, 0, 0, 0, 13, 4, 9, direction);
		return isValid(box) && StructurePiece2.findInList(pieces, box) == null ? new Shape(walker, depth, random, box, direction) : null;
	}
}
