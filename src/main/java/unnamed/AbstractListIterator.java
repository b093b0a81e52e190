package unnamed;

import java.util.ListIterator;

/**
 * Base of the list iterators: skip and rewind step one element at a time through next and
 * previous; add, set and remove are unsupported unless a subclass supports them.
 */
public abstract class AbstractListIterator implements ListIterator {

    /** Moves forward at most n elements; returns how many it moved. */
    public int skip(int n) {
        int moved = 0;
        while (moved < n && this.hasNext()) {
            this.next();
            ++moved;
        }
        return moved;
    }

    /** Moves back at most n elements; returns how many it moved. */
    public int rewind(int n) {
        int moved = 0;
        while (moved < n && this.hasPrevious()) {
            this.previous();
            ++moved;
        }
        return moved;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
