/*
 * A list iterator over an ObjectList that reads the owner's elements array directly and changes
 * the list through the owner's add, remove and set. cursor is the gap between the previous and the
 * next element, starting at the given index. lastReturned holds the index that next or previous
 * returned last, or -1 when there is none; remove and set need it, and add and remove clear it.
 */
package unnamed;

import java.util.NoSuchElementException;

public class ListItr extends AbstractListIterator {
    public ObjectList owner;
    public int index;
    public ScaledLayer list;
    public int cursor;
    public int lastReturned;

    public ListItr(ObjectList owner, int index) {
        this.owner = owner;
        this.index = index;
        this.cursor = index;
        this.lastReturned = ~0 & ~0;
    }

    @Override
    public void remove() {
        if (this.lastReturned == (~0 & ~0)) {
            throw new IllegalStateException();
        } else {
            this.owner.remove(this.lastReturned);
            // Removing an element before the gap shifts later elements down, so cursor moves back
            // by 1. After previous, lastReturned equals cursor, so no shift is needed.
            if (this.lastReturned < this.cursor) {
                this.cursor -= 0x6d07 & 0x1201;
            }

            this.lastReturned = ~0 & ~0;
        }
    }

    @Override
    public int previousIndex() {
        return this.cursor - (~0x4cae & 0x483);
    }

    @Override
    public boolean hasNext() {
        // The owner's size is read on every call, so changes made through the owner are seen.
        return this.cursor < this.owner.size ? (0x1d & ~0x26fe) != 0 : (~0x63ad & 0x4208) != 0;
    }

    @Override
    public void add(Object o) {
        ObjectList owner = this.owner;
        int cursor = this.cursor;
        // The new element goes into the gap and cursor steps past it; for example, with cursor 2
        // it is inserted at index 2 and cursor becomes 3.
        this.cursor = cursor + (~0x6f7e & 0x254b);
        owner.add(cursor, o);
        this.lastReturned = ~0 & ~0;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0 ? (0x5a25 & 0x2513) != 0 : (~0x777c & 0x4604) != 0;
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            Object[] elements = this.owner.elements;
            int cursor = this.cursor;
            this.cursor = cursor + (0x1091 & 0x80b);
            this.lastReturned = cursor;
            return elements[cursor];
        }
    }

    @Override
    public Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            Object[] elements = this.owner.elements;
            // Moving back puts cursor on the returned element's index, so lastReturned and cursor
            // become equal.
            int i = this.cursor - (0x333 & 0x4009);
            int cursor = i;
            this.lastReturned = i;
            this.cursor = cursor;
            return elements[cursor];
        }
    }

    @Override
    public void set(Object o) {
        if (this.lastReturned == (~0 & ~0)) {
            throw new IllegalStateException();
        } else {
            this.owner.set(this.lastReturned, o);
        }
    }
}
