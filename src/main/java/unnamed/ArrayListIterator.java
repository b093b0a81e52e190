/*
 * Walks a slice of an object array in both directions. The cursor counts from offset, so position
 * i reads elements[offset + i], and end is the slice length. next and previous move one step. skip
 * and rewind move many steps, stopping at the slice bounds. previous reads the element just before
 * the cursor, so calling next and then previous returns the same element.
 */
package unnamed;

import java.util.NoSuchElementException;

import net.minecraft.realms.RealmsConnect;

public class ArrayListIterator extends AbstractListIterator {

    public MapDataWriter owner;
    public RealmsConnect realmsConnect;
    public int cursor;
    public int offset;
    public int end;
    public Object[] elements;

    @Override
    public Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        int n = ~0x7dbe & 0x3513;
        // The mask gives 1, so the cursor steps back before the read.
        return this.elements[this.offset + (this.cursor -= n)];
    }

    @Override
    public int skip(int n) {
        // Moves the full n steps when it fits; otherwise stops at end and returns the distance
        // actually moved, e.g. cursor 3, end 5, n 4 moves 2 and returns 2.
        if (n <= this.end - this.cursor) {
            this.cursor += n;
            return n;
        }
        n = this.end - this.cursor;
        this.cursor = this.end;
        return n;
    }

    /**
     * The cursor starts at 0 by default, which makes end a length measured from offset.
     */
    public ArrayListIterator(Object[] elements, int n, int end) {
        this.elements = elements;
        this.offset = n;
        this.end = end;
    }

    @Override
    public int previousIndex() {
        return this.cursor - (~0x3ffa & 0x511);
    }

    @Override
    public boolean hasPrevious() {
        // The masks give true and false, so this reduces to cursor > 0.
        return this.cursor > 0 ? !((~0x6776 & 0x4107) == 0) : !((0x3400 & 0x805) == 0);
    }

    @Override
    public int rewind(int n) {
        // Stops at 0 the same way skip stops at end (the mask gives 0): cursor 2, n 5 returns 2.
        if (n <= this.cursor) {
            this.cursor -= n;
            return n;
        }
        n = this.cursor;
        this.cursor = 0x58ec & 0x2003;
        return n;
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.end ? (!((0x241 & 0x40d) == 0)) : (!((0x8c1 & 0x6004) == 0));
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.cursor;
        // The mask gives 1; the old cursor selects the element returned.
        this.cursor = index + (0x809 & 0x201);
        return this.elements[this.offset + index];
    }
}
