package unnamed;

/** An entry that a KeyedRegistry files under its key. */
public interface KeyedEntry {
    Object getKey();

    Object getValue();

    Object setValue(Object value);
}
