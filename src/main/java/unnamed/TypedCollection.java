/*
 * A raw Collection that is also an EffectSequence; iterator() defers to createIterator, so both
 * return an IndexedIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public interface TypedCollection extends Collection, EffectSequence {

    @Override
    Object[] toArray(Object[] array);

    @Override
    default Iterator iterator() {
        return this.createIterator();
    }

    @Override
    IndexedIterator createIterator();

    @Deprecated
    IndexedIterator legacyIterator();
}
