package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A map from long keys (packed cell or chunk coordinates, path points) to objects; a missing key
 * gives null.
 */
public class Layout {

    public Map<Long, Object> entries = new HashMap<>();

    public Object get(long key) {
        return this.entries.get(key);
    }

    public boolean containsKey(long key) {
        return this.entries.containsKey(key);
    }

    public void put(long key, Object value) {
        this.entries.put(key, value);
    }

    /** Removes the key; the value it held, or null. */
    public Object remove(long key) {
        return this.entries.remove(key);
    }

    public Object removeKey(long key) {
        return this.remove(key);
    }

    /** The number of entries, as the cache's description shows it. */
    public int describe() {
        return this.entries.size();
    }
}
