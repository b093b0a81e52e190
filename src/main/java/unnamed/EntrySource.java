package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A store of entries by key: EntryLoader looks each of its keys up here, and DescribeTask lists
 * the entries with their count.
 */
public class EntrySource {
    public Map<EntryKey, EntryValue> entries = new HashMap<>();

    /** The entry stored under the key, or null. */
    public EntryValue lookup(EntryKey key) {
        return this.entries.get(key);
    }
}
