package unnamed;

/**
 * An open-addressing hash map from object keys to object values, as its key, value and entry views
 * read it: keys and values sit in parallel arrays of a power-of-two table probed linearly from the
 * key's spread hash, an empty slot holds a null key, and the null key itself lives in the extra
 * slot past the table (nullKeyIndex) while containsNullKey is set.
 */
public class Buffer extends ContainerEvaluator {
    public static int DEFAULT_CAPACITY = 16;

    // The views read the same two arrays and the same count under several names.
    public Object[] keyTable;
    public Object[] keys;
    public Object[] valueTable;
    public Object[] values;
    public Object[] canBePushed;
    public int size;
    public int entryCount;
    public int count;
    public int mask;
    public int nullKeyIndex;
    public boolean containsNullKey;

    public Buffer() {
        this(DEFAULT_CAPACITY);
    }

    public Buffer(int capacity) {
        int n = HashMath.nextPowerOfTwo(Math.max(2, capacity));
        this.keyTable = this.keys = new Object[n + 1];
        this.valueTable = this.values = this.canBePushed = new Object[n + 1];
        this.mask = n - 1;
        this.nullKeyIndex = n;
    }

    public void setCount(int count) {
        this.size = this.entryCount = this.count = count;
    }

    /** The slot holding the key, or -1. */
    public int find(Object key) {
        if (key == null) {
            return this.containsNullKey ? this.nullKeyIndex : -1;
        }
        int pos = HashMath.spreadInt(key.hashCode()) & this.mask;
        Object current;
        while ((current = this.keyTable[pos]) != null) {
            if (key.equals(current)) {
                return pos;
            }
            pos = pos + 1 & this.mask;
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return this.find(key) >= 0;
    }

    public boolean containsValue(Object value) {
        if (this.containsNullKey && (this.valueTable[this.nullKeyIndex] == null ? value == null : this.valueTable[this.nullKeyIndex].equals(value))) {
            return true;
        }
        for (int i = 0; i < this.nullKeyIndex; ++i) {
            if (this.keyTable[i] != null && (this.valueTable[i] == null ? value == null : this.valueTable[i].equals(value))) {
                return true;
            }
        }
        return false;
    }

    /** Removes the key's entry and gives its value, or null when the key is absent. */
    public Object remove(Object key) {
        int pos = this.find(key);
        if (pos < 0) {
            return null;
        }
        Object old = this.valueTable[pos];
        if (key == null) {
            removeNullEntry(this);
        } else {
            removeEntryAt(this, pos);
        }
        return old;
    }

    public void clear() {
        if (this.size == 0) {
            return;
        }
        java.util.Arrays.fill(this.keyTable, null);
        java.util.Arrays.fill(this.valueTable, null);
        this.containsNullKey = false;
        this.setCount(0);
    }

    public static void removeNullEntry(Buffer map) {
        map.containsNullKey = false;
        map.valueTable[map.nullKeyIndex] = null;
        map.setCount(map.size - 1);
    }

    /**
     * Empties the slot, then moves back each following entry of the probe run whose home slot does
     * not lie between the gap and it, so every key stays reachable from its home slot.
     */
    public static void removeEntryAt(Buffer map, int pos) {
        Object[] keys = map.keyTable;
        Object[] values = map.valueTable;
        map.setCount(map.size - 1);
        while (true) {
            int last = pos;
            Object current;
            pos = pos + 1 & map.mask;
            while (true) {
                if ((current = keys[pos]) == null) {
                    keys[last] = null;
                    values[last] = null;
                    return;
                }
                int home = HashMath.spreadInt(current.hashCode()) & map.mask;
                if (last <= pos ? last >= home || home > pos : last >= home && home > pos) {
                    break;
                }
                pos = pos + 1 & map.mask;
            }
            keys[last] = current;
            values[last] = values[pos];
        }
    }
}
