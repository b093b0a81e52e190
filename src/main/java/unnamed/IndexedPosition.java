package unnamed;

/**
 * A position with an index; its users only hold it.
 */
public class IndexedPosition {
}
