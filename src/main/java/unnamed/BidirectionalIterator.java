/*
 * Extends Iterator with backward stepping through hasPrevious and previous.
 */
package unnamed;

import java.util.Iterator;

public interface BidirectionalIterator extends Iterator {

    boolean hasPrevious();

    Object previous();
}
