package unnamed;

/** Only declared as a field type; nothing calls a member on it. */
public class ArrayIterator2 {
}
