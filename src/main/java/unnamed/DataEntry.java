/*
 * Holds one tracked value with its type id and index, plus a dirty flag that the constructor,
 * setDirty and updateDirty set and isDirty reports.
 */
package unnamed;

/** Represents a generic tracked data entry. */
public class DataEntry {
    public ByteArrayTag handler;
    public MobNameRenderer dataType;
    public WorldView serializer;
    public int index;
    public boolean dirty;
    public int typeId;
    public Object value;

    public DataEntry(int typeId, int index, Object value) {
        this.index = index;
        this.value = value;
        this.typeId = typeId;
        // A new entry starts dirty, so it reads as changed until something clears the flag.
        this.dirty = true;
    }

    /**
     * Returns the flag it has just stored, so a caller can set it and test it in one expression.
     */
    public static boolean updateDirty(DataEntry entry, boolean dirty) {
        entry.dirty = dirty;
        return dirty;
    }

    public int getTypeId() {
        return typeId;
    }

    public Object getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    public void setValue(Object object) {
        this.value = object;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean bool) {
        this.dirty = bool;
    }
}
