package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

/** Objects registered under keys, in the map that createMap makes; iterates over the objects. */
public class ObjectRegistry implements Iterable {
    public final Map entries = this.createMap();

    public Map createMap() {
        return Maps.newHashMap();
    }

    /** The object under the key, or null; subclasses may give a default instead. */
    public Object getEntry(Object key) {
        return this.entries.get(key);
    }

    public Object getObject(Object key) {
        return this.getEntry(key);
    }

    public void putEntry(Object key, Object value) {
        this.entries.put(key, value);
    }

    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        return this.entries.values().iterator();
    }
}
