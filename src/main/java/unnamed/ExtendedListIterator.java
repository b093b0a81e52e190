/*
 * Joins IntTransformer with java.util.ListIterator into one type, adding no members.
 */
package unnamed;

import java.util.ListIterator;

public interface ExtendedListIterator extends IntTransformer, ListIterator {
}
