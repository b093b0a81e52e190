package unnamed;

/** Only declared as an array element type; nothing calls a member on it. */
public interface Entry<K, V> {
}
