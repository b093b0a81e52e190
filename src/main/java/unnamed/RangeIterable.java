/*
 * Holds two end vectors, and each iterator() call returns a new MergeIterator given this object.
 */
package unnamed;

import java.util.Iterator;

public class RangeIterable implements Iterable {
	public WorldHolder holder;
	public Vector3 root;
	public Vector3 end;
	public ProcessorChain chain;
	public EntryCountMap counts;

	@Override
	public Iterator iterator() {
		return new MergeIterator(this);
	}

	public RangeIterable(Vector3 from, Vector3 to) {
		this.root = from;
		this.end = to;
	}

}
