package unnamed;

/**
 * A container's lock: the name an item must carry to open it. reader is the empty lock, which every
 * player opens; containers that cannot be locked always answer it.
 */
public class ValueType {
    public static final ValueType reader = new ValueType("");

    public String key;

    public ValueType(String key) {
        this.key = key;
    }
}
