package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A map with string keys that ignores their case: every key is stored and looked up in lower case.
 */
public class CaseInsensitiveMap<V> implements Map<String, V> {

    public Map<String, V> entries = new LinkedHashMap<>();

    public static Object lower(Object key) {
        return key instanceof String ? ((String) key).toLowerCase(Locale.ROOT) : key;
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.entries.containsKey(lower(key));
    }

    @Override
    public boolean containsValue(Object value) {
        return this.entries.containsValue(value);
    }

    @Override
    public V get(Object key) {
        return this.entries.get(lower(key));
    }

    @Override
    public V put(String key, V value) {
        return this.entries.put((String) lower(key), value);
    }

    @Override
    public V remove(Object key) {
        return this.entries.remove(lower(key));
    }

    @Override
    public void putAll(Map<? extends String, ? extends V> map) {
        for (Map.Entry<? extends String, ? extends V> entry : map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public Set<String> keySet() {
        return this.entries.keySet();
    }

    @Override
    public Collection<V> values() {
        return this.entries.values();
    }

    @Override
    public Set<Map.Entry<String, V>> entrySet() {
        return this.entries.entrySet();
    }
}
