/*
 * Wraps an ArrayList that may hold nulls, and keeps count equal to the number of non-null entries
 * as long as changes go through add, set, remove or clear. compact drops the nulls only when the
 * list is longer than threshold and the share of non-nulls is at most loadFactor.
 */
package unnamed;

import java.util.ArrayList;

public class ShrinkingList
{
    public ListOwner owner;
    public ArrayList elements = null;
    public int threshold = 0x2042 & 0x35;
    public float loadFactor = 1.0F;
    public int count;
    public ListContext context;
    
    public void add(final int index, final Object element) {
        if (element != null) {
            ++this.count;
        }
        this.elements.add(index, element);
    }

    public int size() {
        return this.elements.size();
    }
    
    public boolean isEmpty() {
        return this.elements.isEmpty();
    }
    
    public void clear() {
        this.elements.clear();
        this.count = (0x18 & 0x804);
    }
    
    public boolean add(final Object o) {
        if (o != null) {
            ++this.count;
        }
        return this.elements.add(o);
    }
    
    public void compact() {
        if (this.count <= 0 && this.elements.size() <= 0) {
            this.clear();
        }
        else if (this.elements.size() > this.threshold && this.count * 1.0f / this.elements.size() <= this.loadFactor) {
            // move the non-null elements to the front, then drop the rest
            int i = 0x94 & 0x4d02;
            int tailOffset = 0x9c9 & 0x21;
            int target = ~0x1fff & 0x8c0;
            while (i < this.elements.size()) {
                final Object value = this.elements.get(i);
                if (value != null) {
                    if (i != target) {
                        this.elements.set(target, value);
                    }
                    ++target;
                }
                ++i;
            }
            // Removing from the last index down to target takes each entry from the end, so no
            // remaining entry shifts.
            int j = this.elements.size() - tailOffset;
            while (j >= target) {
                this.elements.remove(j);
                --j;
            }
        }
    }
    
    public boolean contains(final Object o) {
        return this.elements.contains(o);
    }
    
    public Object remove(final int index) {
        final Object remove = this.elements.remove(index);
        if (remove != null) {
            --this.count;
        }
        return remove;
    }
    
    public Object get(final int index) {
        return this.elements.get(index);
    }
    
    public ShrinkingList(final int threshold, final float loadFactor) {
        this.count = (1 & 0x3c04);
        // A negative threshold makes the ArrayList constructor throw IllegalArgumentException.
        this.elements = new ArrayList(threshold);
        this.threshold = threshold;
        this.loadFactor = loadFactor;
    }
    
    public ShrinkingList(final int threshold) {
        this(threshold, 0.56363636F * 1.3306452F);
    }
    
    public ShrinkingList() {
        // Uses threshold 10 and a load factor of about 0.75.
        this(~0x7db5 & 0xd9a, 0.6315789F * 1.1875F);
    }
    
    public int getCount() {
        return this.count;
    }
    
    public Object set(final int index, final Object element) {
        final Object oldValue = this.elements.set(index, element);
        // Storing the same reference again leaves count unchanged. Otherwise count rises when a
        // null slot is filled and falls when a slot is set to null.
        if (element != oldValue) {
            if (oldValue == null) {
                ++this.count;
            }
            if (element == null) {
                --this.count;
            }
        }
        return oldValue;
    }
}
