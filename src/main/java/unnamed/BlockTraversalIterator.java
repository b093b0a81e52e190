/*
 * Turns a BlockTraversal into a java.util.Iterator. Each next call takes the traversal's next
 * point, multiplies every axis by 16 into one reused IntVector3, and returns whatever the
 * provider's wrap makes of it. hasNext defers to the traversal, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public class BlockTraversalIterator implements Iterator {
	public IntVector3 position;
	public ValueTask stepper;
	public ObjectLineParser chunkSource;
	public Renderer3 hitTester;
	public ShapedBlock filter;
	public BlockPointProvider container;
	public BlockTraversal traversal;

	@Override
	public Object next() {
		return nextPoint();
	}

	@Override
	public void remove() {
		throw new RuntimeException(StringTable5.strings[479]);
	}

	public SpawnedEntity nextPoint() {
		Vector3 point = traversal.next();
		// scale the traversal point by 16 on every axis
		position.set(point.getX() << 4, point.getY() << 4, point.getZ() << 4);
		return container.wrap(position);
	}

	@Override
	public boolean hasNext() {
		return traversal.hasNext();
	}

	/**
	 * radius and maxBlocks go straight to the BlockTraversal, and the iterator adds no limit of
	 * its own.
	 */
	public BlockTraversalIterator(BlockPointProvider blockPointProvider, Vector3 pos, Vector3 pos2, int radius,
			int maxBlocks) {
		position = new IntVector3(0, 0, 0);
		container = blockPointProvider;
		traversal = new BlockTraversal(pos, pos2, radius, maxBlocks);
	}
}
