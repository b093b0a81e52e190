package unnamed;

/**
 * A run of the array still to be sorted: where it starts, how long it is, and the digit level the
 * sort has reached in it.
 */
public class SortSegment {
    public int offset;
    public int length;
    public int level;

    public SortSegment(int offset, int length, int level) {
        this.offset = offset;
        this.length = length;
        this.level = level;
    }
}
