/*
 * Declares a single int-to-int remap on top of two iterator contracts.
 */
package unnamed;

public interface IntTransformer extends IndexedIterator, BidirectionalIterator {
	int remap(int value);
}
