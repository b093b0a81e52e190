package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base of the lists that implement ItemList (SubList): index checks, the iterators and views under
 * the names ItemList gives them, each passing on to listIteratorFrom and subListRange, and the
 * ordering of lists by their elements.
 */
public abstract class BaseList extends AbstractList implements ItemList {

    /** A position to insert at: 0 up to the size. */
    public void checkIndex(int index) {
        if (index < 0 || index > this.size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: " + this.size());
        }
    }

    /** A position of an element: 0 up to the size less one. */
    public void checkElement(int index) {
        if (index < 0 || index >= this.size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: " + this.size());
        }
    }

    public ListIterator baseListIterator() {
        return this.listIteratorFrom(0);
    }

    public IndexedIterator baseIterator() {
        return this.listIteratorFrom(0);
    }

    @Override
    public ExtendedListIterator basicIterator() {
        return this.listIteratorFrom(0);
    }

    @Override
    public ExtendedListIterator listIteratorEnd() {
        return this.listIteratorFrom(0);
    }

    @Override
    public ExtendedListIterator legacyListIterator() {
        return this.listIteratorFrom(0);
    }

    @Override
    public ExtendedListIterator legacyListIteratorAt(int index) {
        return this.listIteratorFrom(index);
    }

    @Override
    public IndexedIterator legacyIterator() {
        return this.basicIterator();
    }

    @Override
    public Iterator iterator() {
        return this.basicIterator();
    }

    @Override
    public ListIterator listIterator() {
        return this.listIteratorEnd();
    }

    @Override
    public ListIterator listIterator(int index) {
        return this.listIteratorFrom(index);
    }

    /** A view of the elements from, inclusive, to to, exclusive. */
    public ItemList subListRange(int from, int to) {
        this.checkIndex(from);
        this.checkIndex(to);
        if (from > to) {
            throw new IllegalArgumentException("Start index " + from + " is greater than end index " + to);
        }
        return new SubList(this, from, to);
    }

    @Override
    public ItemList subRange(int from, int to) {
        return this.subListRange(from, to);
    }

    @Override
    public ItemList slice(int from, int to) {
        return this.subListRange(from, to);
    }

    @Override
    public List subList(int from, int to) {
        return this.subListRange(from, to);
    }

    @Override
    public void removeAt(int index) {
        this.remove(index);
    }

    @Override
    public void removeRange(int from, int to) {
        this.checkIndex(to);
        for (int i = to - 1; i >= from; --i) {
            this.remove(i);
        }
    }

    @Override
    public void insertArray(int index, Object[] array) {
        this.copyArrayRange(index, array, 0, array.length);
    }

    /** Inserts length elements of the array, from arrayOffset on, at the index. */
    @Override
    public void copyArrayRange(int index, Object[] array, int arrayOffset, int length) {
        this.checkIndex(index);
        for (int i = 0; i < length; ++i) {
            this.add(index + i, array[arrayOffset + i]);
        }
    }

    /** Copies length elements, from the index on, into the array at arrayOffset. */
    @Override
    public void fillArrayRange(int from, Object[] array, int arrayOffset, int length) {
        for (int i = 0; i < length; ++i) {
            array[arrayOffset + i] = this.get(from + i);
        }
    }

    /**
     * Orders lists element by element (the elements being Comparable); a list that is a prefix of
     * the other comes first.
     */
    public int compareTo(List other) {
        int n = Math.min(this.size(), other.size());
        for (int i = 0; i < n; ++i) {
            int c = ((Comparable) this.get(i)).compareTo(other.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(this.size(), other.size());
    }

    @Override
    public int compareTo(Object other) {
        return this.compareTo((List) other);
    }
}
