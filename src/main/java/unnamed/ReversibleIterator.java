package unnamed;

/** An iterator that can also step back. */
public interface ReversibleIterator {
    boolean hasPrevious();

    Object previous();

    /** Steps back over up to i elements and returns how many were stepped over. */
    int remap(int i);
}
