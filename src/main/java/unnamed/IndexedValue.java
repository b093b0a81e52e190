package unnamed;

/**
 * Pairs an integer index with a value.
 */
public interface IndexedValue {
    public int getIndex();

    public Object getValue();
}
