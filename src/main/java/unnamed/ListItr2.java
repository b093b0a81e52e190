/*
 * List iterator over a SubList that reads elements from the backing list at the sublist's offset,
 * and sends remove, set and add through the sublist itself. cursor is the index of the next
 * element, relative to the sublist. lastReturned is the index of the element last given by next or
 * previous, or -1 when there is no element that may be changed.
 */
package unnamed;

import java.util.NoSuchElementException;

public class ListItr2 extends AbstractListIterator implements ExtendedListIterator {

    public BytePair owner;

    public SubList list;

    public int cursor;

    public NodeRange entries;

    public int start;

    public int lastReturned;

    public ListItr2(SubList sublist, int index) {
        this.list = sublist;
        this.start = index;
        this.cursor = start;
        // -1 means remove and set throw until next or previous is called.
        lastReturned = ~0 & ~0;
    }

    @Override
    public boolean hasNext() {
        if (cursor < list.size()) {
            // The constant tests evaluate to true here and false below, so this is simply cursor <
            // size.
            return (0x2211 & 0x83) != 0;
        } else {
            return ((~0x1fef & 0x1200) != 0);
        }
    }

    @Override
    public boolean hasPrevious() {
        if (cursor > 0) {
            return ((0x597e & 0x77f8) != 0);
        } else {
            return ((0x40c6 & ~0x40df) != 0);
        }
    }

    @Override
    public Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            ItemList root = this.list.backingList;
            int i = this.list.offset;
            int j = this.cursor;
            // The step evaluates to 1. For example, cursor 2 reads backing index offset+2,
            // lastReturned becomes 2 and cursor becomes 3.
            this.cursor = j + (0x3811 & ~0x7e1a);
            this.lastReturned = j;
            return root.get(i + j);
        }
    }

    /** rewind, under the name the extended iterators give it. */
    @Override
    public int remap(int n) {
        return this.rewind(n);
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if(!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            ItemList root = this.list.backingList;
            int i = this.list.offset;
            // Decrements first, so after previous the cursor and lastReturned are equal.
            int j = this.cursor = this.cursor - 1;
            this.lastReturned = j;
            return root.get(i + j);
        }
    }

    @Override
    public int previousIndex() {
        // The mask evaluates to 1, giving cursor - 1.
        return this.cursor - (0x11 & ~0x7a96);
    }

    @Override
    public void remove() {
        if(this.lastReturned == (~0 & ~0)) {
            throw new IllegalStateException();
        } else {
            this.list.remove(this.lastReturned);
            // After next, lastReturned is cursor - 1, so the cursor moves back to stay in front of
            // the same following element. After previous the two are equal and the cursor stays
            // put.
            if (this.lastReturned < this.cursor) {
                this.cursor -= 1;
            }

            // Cleared so that a second remove or set without moving throws.
            this.lastReturned = ~0 & ~0;
        }
    }

    @Override
    public void set(Object obj) {
        if(this.lastReturned == (~0 & ~0)) {
            throw new IllegalStateException();
        } else {
            this.list.set(this.lastReturned, obj);
        }
    }

    @Override
    public void add(Object obj) {
        // Inserts at the cursor and steps past it; no next or previous is needed first.
        SubList sublist = this.list;
        int i = this.cursor;

        this.cursor = i + 1;

        sublist.add(i, obj);
        this.lastReturned = ~0 & ~0;
    }
}
