package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

/**
 * A list of entries kept in a JSON file, keyed by the text getKey gives for each value. The
 * subclass says how an entry is read from its JSON object.
 */
public abstract class AbstractProfileCache {
    public File file;
    public Map<String, ServerDataHolder> entries = Maps.newHashMap();

    public AbstractProfileCache(File file) {
        this.file = file;
    }

    public abstract ServerDataHolder createEntry(JsonObject json);

    public String getKey(Object value) {
        return value.toString();
    }

    public Map<String, ServerDataHolder> getEntryMap() {
        return entries;
    }

    public boolean hasEntry(Object value) {
        return entries.containsKey(getKey(value));
    }

    public String[] getUsernames() {
        return entries.keySet().toArray(new String[0]);
    }
}
