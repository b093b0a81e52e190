/*
 * Iterable whose iterator() returns createIterator's result, so implementers supply only that.
 */
package unnamed;

import java.util.Iterator;

public interface EffectSequence extends Iterable {
	@Override
	default Iterator iterator() {
		return this.createIterator();
	}

	IndexedIterator createIterator();
}
