package unnamed;

/**
 * Adds no members; it only gives raw Iterable its own name.
 */
public interface ItemIterable extends Iterable {
}
