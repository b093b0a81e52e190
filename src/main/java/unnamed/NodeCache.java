package unnamed;

/** A hash map from int keys to values, chained through HashEntry; it grows as it fills. */
public class NodeCache {
    public HashEntry[] slots = new HashEntry[16];
    public int count;

    /** Mixes the key's bits so that nearby keys fall into different slots. */
    public static int spread(int key) {
        int h = key * HashMath.HASH_GOLDEN_RATIO;
        return h ^ (h >>> 16);
    }

    public static int slotFor(int hash, int length) {
        return hash & (length - 1);
    }

    public Object get(int key) {
        HashEntry entry = this.find(key);
        return entry == null ? null : entry.value;
    }

    public Object lookup(int key) {
        return this.get(key);
    }

    public boolean containsKey(int key) {
        return this.find(key) != null;
    }

    public HashEntry find(int key) {
        int hash = spread(key);
        for (HashEntry entry = this.slots[slotFor(hash, this.slots.length)]; entry != null; entry = entry.next) {
            if (entry.code == key) {
                return entry;
            }
        }
        return null;
    }

    public void put(int key, Object value) {
        HashEntry entry = this.find(key);
        if (entry != null) {
            entry.value = value;
            return;
        }
        if (this.count >= this.slots.length * 3 / 4) {
            this.resize(this.slots.length * 2);
        }
        int hash = spread(key);
        int slot = slotFor(hash, this.slots.length);
        this.slots[slot] = new HashEntry(hash, key, value, this.slots[slot]);
        ++this.count;
    }

    public void resize(int length) {
        HashEntry[] old = this.slots;
        this.slots = new HashEntry[length];
        for (HashEntry head : old) {
            for (HashEntry entry = head; entry != null; ) {
                HashEntry next = entry.next;
                int slot = slotFor(entry.index, length);
                entry.next = this.slots[slot];
                this.slots[slot] = entry;
                entry = next;
            }
        }
    }

    /** Removes the key's entry and returns its value, or null if there was none. */
    public Object remove(int key) {
        int slot = slotFor(spread(key), this.slots.length);
        HashEntry previous = null;
        for (HashEntry entry = this.slots[slot]; entry != null; previous = entry, entry = entry.next) {
            if (entry.code == key) {
                if (previous == null) {
                    this.slots[slot] = entry.next;
                } else {
                    previous.next = entry.next;
                }
                --this.count;
                return entry.value;
            }
        }
        return null;
    }

    public void clear() {
        java.util.Arrays.fill(this.slots, null);
        this.count = 0;
    }
}
