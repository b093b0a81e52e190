package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Walks the occupied slots of a Buffer, the null-key slot first, then the table from its end down;
 * each step gives the slot of the next entry, which the key, value and entry iterators read.
 * Removing the last entry shifts later entries of its probe run back; an entry that wraps from the
 * unscanned start of the table into the scanned end is kept aside and given after the scan.
 */
public class BufferedIterator implements ParticleIterator {
    public Buffer map;
    /** Slots at and above pos have been scanned. */
    public int pos;
    /** The slot of the entry last given, or -1. */
    public int last = -1;
    public int remaining;
    public boolean mustReturnNullKey;
    public ArrayList<Object> wrapped;
    /** Whether the last entry given came from the wrapped list (its slot is looked up by key). */
    public boolean lastWrapped;

    /** The marker argument is ignored. */
    public BufferedIterator(Buffer map, ValuesView marker) {
        this.map = map;
        this.pos = map.nullKeyIndex;
        this.remaining = map.size;
        this.mustReturnNullKey = map.containsNullKey;
    }

    public boolean hasNext() {
        return this.remaining > 0;
    }

    /** Moves to the next entry and gives its slot. */
    public int nextIndex() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        --this.remaining;
        this.lastWrapped = false;
        if (this.mustReturnNullKey) {
            this.mustReturnNullKey = false;
            return this.last = this.map.nullKeyIndex;
        }
        while (--this.pos >= 0) {
            if (this.map.keyTable[this.pos] != null) {
                return this.last = this.pos;
            }
        }
        // The scan is done; what is left was moved past its start by removals.
        this.lastWrapped = true;
        return this.last = this.map.find(this.wrapped.remove(this.wrapped.size() - 1));
    }

    /** nextIndex under the names the map's iterators call it. */
    public int currentIndex() {
        return this.nextIndex();
    }

    public int index() {
        return this.nextIndex();
    }

    public Object next() {
        return this.nextIndex();
    }

    public void remove() {
        if (this.last == -1) {
            throw new IllegalStateException();
        }
        if (this.last == this.map.nullKeyIndex) {
            Buffer.removeNullEntry(this.map);
        } else if (this.lastWrapped) {
            this.map.remove(this.map.keyTable[this.last]);
        } else {
            this.shiftBack(this.last);
        }
        this.last = -1;
    }

    /** Buffer.removeEntryAt, keeping aside each entry that moves from below pos to above it. */
    public void shiftBack(int slot) {
        Object[] keys = this.map.keyTable;
        Object[] values = this.map.valueTable;
        int mask = this.map.mask;
        this.map.setCount(this.map.size - 1);
        while (true) {
            int gap = slot;
            Object current;
            slot = slot + 1 & mask;
            while (true) {
                if ((current = keys[slot]) == null) {
                    keys[gap] = null;
                    values[gap] = null;
                    return;
                }
                int home = HashMath.spreadInt(current.hashCode()) & mask;
                if (gap <= slot ? gap >= home || home > slot : gap >= home && home > slot) {
                    break;
                }
                slot = slot + 1 & mask;
            }
            if (slot < gap) {
                if (this.wrapped == null) {
                    this.wrapped = new ArrayList<Object>(2);
                }
                this.wrapped.add(current);
            }
            keys[gap] = current;
            values[gap] = values[slot];
        }
    }
}
