/*
 * Builds a structure from a start piece placed at a position derived from the two integer
 * arguments. It then grows the structure by expanding pending pieces one at a time in random
 * order, attaches content, and finally lays the children out within a fixed vertical range.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MazeGenerator extends TreeNode {
	public EntityEvent exitSet;
	public CellCarver cellCarver;
	public CellFactory cellFactory;
	public LoginHandler wallSet;

	public MazeGenerator(World4 reference, Random random, int number1, int number2) {
		super(number1, number2);
		List pieces = this.children;
		StructureWriter start = new StructureWriter(random, (number1 << (~0x5e9b & 0x1e85)) + (0x282 & ~0x4bec), (number2 << (0x20c5 & 0x14)) + (0x40a3 & 0x3852));
		pieces.add(start);
		start.postProcess(start, pieces, random);
		// This is the start piece's own list, so any piece that postProcess adds to it is also
		// picked up by the loop below.
		List pending = start.components;

		// Expand pending pieces in random order until none remain
		while(!pending.isEmpty()) {
			int pickIndex = random.nextInt(pending.size());
			StructurePiece2 piece = (StructurePiece2)pending.remove(pickIndex);
			piece.postProcess(start, pieces, random);
		}

		this.attachContent();
		this.generate(reference, random, ~0x7fcf & 0x2472, 0x1a46 & 0x44e);
	}

	public MazeGenerator() {
	}

	/** Moves the pieces to a random height between the two bounds (layoutChildren). */
	public void generate(World4 world, Random random, int minY, int maxY) {
		this.layoutChildren(world, random, minY, maxY);
	}
}
