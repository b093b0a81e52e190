/*
 * Key-value store over untyped keys and values that can also be iterated.
 */
package unnamed;

public interface Store extends Iterable {
    Object get(Object key);
    void put(Object key, Object value);
}
