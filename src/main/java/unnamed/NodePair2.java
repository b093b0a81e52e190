package unnamed;

import java.util.Iterator;

/**
 * Holds two positions and hands iteration over them to {@link CellIterator}.
 */
public class NodePair2 implements Iterable {

	public NodePair2(Vector3 from, Vector3 to) {
		this.from = from;
		this.to = to;
	}
	public Vector3 from, to;
	public Path2 path;
	/**
	 * Each call returns a fresh CellIterator over this pair.
	 */
	@Override
	public Iterator iterator() {
		return new CellIterator(this);
	}
}
