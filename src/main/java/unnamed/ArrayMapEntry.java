/*
 * Presents one slot of a Buffer's parallel keys and values arrays as a Map.Entry, chosen by index.
 * Every accessor reads the arrays at call time, so the entry shows later changes to that slot, and
 * setValue writes straight into the buffer.
 */
package unnamed;

import java.util.Map;

public class ArrayMapEntry implements Map.Entry, EntryView {
    public Buffer map;
    public IdentityTransformer transformer;
    public LocaleSettings locale;
    public EntryCache cache;
    public int index;

    @Override
    public Object getValue() {
        return this.map.values[this.index];
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Two entries match when both key and value are equal, with null matching only null.
        return (this.map.keys[this.index] == null ? entry.getKey() == null : this.map.keys[this.index].equals(entry.getKey())) && (this.map.values[this.index] == null ? entry.getValue() == null : this.map.values[this.index].equals(entry.getValue())) ? true : false;
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, with null counting as 0, so entries that are equal also hash
        // alike.
        return (this.map.keys[this.index] == null ? 0 : this.map.keys[this.index].hashCode()) ^ (this.map.values[this.index] == null ? 0 : this.map.values[this.index].hashCode());
    }

    @Override
    public Object setValue(Object obj) {
        Object oldValue = this.map.values[this.index];
        this.map.values[this.index] = obj;
        return oldValue;
    }

    @Override
    public Object getKey() {
        return this.map.keys[this.index];
    }

    public ArrayMapEntry(Buffer map, int i) {
        this.map = map;
        this.index = i;
    }

    @Override
    public String toString() {
        return this.map.keys[this.index] + LocaleStrings.STRINGS[46] + this.map.values[this.index];
    }

    /**
     * index stays 0 here, so this entry views the first slot until index is assigned.
     */
    public ArrayMapEntry(Buffer map) {
        this.map = map;
    }
}
