package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Base of the set views: set equality and hashing over the elements. Removal goes through
 * removeElement; a view may name it removeEntry instead.
 */
public abstract class AbstractLinkedSet<K> extends AbstractIterableCollection implements TypedSet {
    @Override
    public boolean removeElement(Object element) {
        return this.removeEntry(element);
    }

    /** The other name of removeElement; a subclass overrides one of the two. */
    public boolean removeEntry(Object element) {
        return super.removeElement(element);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return set.size() == this.size() && this.containsAll(set);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        Iterator iterator = this.createIterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
