package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks every combination that takes one element from each iterable, the last iterable changing
 * fastest. Each combination comes as a new array of the element type. Any empty iterable means
 * there is no combination at all.
 */
public class CompositeIterator implements Iterator<Object[]> {
    public Class elementType;
    public Iterable[] iterables;
    public Iterator[] iterators;
    public Object[] current;
    public boolean done;

    public CompositeIterator(Class elementType, Iterable[] iterables, Object unused) {
        this.elementType = elementType;
        this.iterables = iterables;
        this.iterators = new Iterator[iterables.length];
        this.current = IterableArrays.newArray(elementType, iterables.length);
        for (int i = 0; i < iterables.length; i++) {
            this.iterators[i] = iterables[i].iterator();
            if (!this.iterators[i].hasNext()) {
                this.done = true;
                return;
            }
        }
        // The first combination is filled in by the first call to next, except for the last
        // position, which next advances.
        for (int i = 0; i < iterables.length - 1; i++) {
            this.current[i] = this.iterators[i].next();
        }
    }

    @Override
    public boolean hasNext() {
        if (this.done) {
            return false;
        }
        for (Iterator iterator : this.iterators) {
            if (iterator.hasNext()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object[] next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.iterators.length - 1;
        // Positions whose iterators are used up start over, carrying into the one before.
        while (!this.iterators[i].hasNext()) {
            this.iterators[i] = this.iterables[i].iterator();
            this.current[i] = this.iterators[i].next();
            i--;
        }
        this.current[i] = this.iterators[i].next();
        return this.current.clone();
    }
}
