package unnamed;

/**
 * Pairs an integer index with a value.
 */
public interface IndexedValue {
    public int getIndex();

    public Object getValue();

    /** The value under the name some holders override. */
    default Object getObject() {
        return this.getValue();
    }
}
