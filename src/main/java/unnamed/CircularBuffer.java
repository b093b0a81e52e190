/*
 * A fixed-capacity ring buffer guarded by a read-write lock. Once it is full, each add overwrites
 * the oldest slot. add writes at head, moves head on modulo the capacity and grows size until it
 * reaches the capacity. toArray reads back from head to return the elements oldest first, in an
 * array of the element type given to the constructor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CircularBuffer {
    public int size;
    public Patch owner;
    public Class elementType;
    public PathOptions provider;
    public Object[] elements;
    /**
     * Index of the next slot to write; once the buffer has wrapped, this is also where the oldest
     * element sits.
     */
    public int head;
    public ReadWriteLock lock;
    public int capacity() {
        this.lock.readLock().lock();
        final int result = this.elements.length;
        this.lock.readLock().unlock();
        return result;
    }
    // Returns the stored elements from oldest to newest
    public Object[] toArray() {
        this.lock.readLock().lock();
        final Object[] result = (Object[])(Object)(Object[])Array.newInstance(this.elementType, this.size);
        for (int i = 0; i < this.size; ++i) {
            // Java's % keeps the sign of the left side, so this can be negative. For example, with
            // capacity 4, size 3 and head 1, i = 0 gives (1 - 3) % 4 = -2, which the check below
            // turns into slot 2.
            int index = (this.head - this.size + i) % this.capacity();
            if (index < 0) {
                index += this.capacity();
            }
            result[i] = this.elements[index];
        }
        this.lock.readLock().unlock();
        return result;
    }
    public CircularBuffer(final Class type, final int size) {
        this.lock = new ReentrantReadWriteLock();
        this.elementType = type;
        // The size argument sets the array length, which is the capacity; the size field stays at
        // zero until add is called.
        this.elements = (Object[])(Object)(Object[])Array.newInstance(type, size);
    }
    public Object add(final Object e) {
        this.lock.writeLock().lock();
        this.elements[this.head] = e;
        // The write lock is still held here, and capacity() takes the read lock inside it, which a
        // ReentrantReadWriteLock allows for the thread that holds the write lock.
        this.head = (this.head + 1) % this.capacity();
        if (this.size < this.capacity()) {
            ++this.size;
        }
        this.lock.writeLock().unlock();
        return e;
    }
}
