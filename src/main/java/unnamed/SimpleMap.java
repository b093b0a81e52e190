/*
 * A minimal key-to-value map contract with lookup, insert, delete and clear.
 */
package unnamed;

public interface SimpleMap {
    boolean containsKey(Object key);

    int size();

    Object put(Object key, Object value);

    Object get(Object key);

    Object remove(Object key);

    void clear();
}
