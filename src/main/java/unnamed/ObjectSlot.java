package unnamed;

/** Something that holds a value and can be set, cleared, and put to or removed from by key. */
public interface ObjectSlot {
    Object getValue();

    void setValue(Object value);

    Object put(Object key, Object value);

    Object remove(Object key);

    void clear();
}
