package unnamed;

import java.util.Arrays;

/** Sorting helpers of the parallel int sort (SortWorker). */
public class IntSorting {
    /** The segment that tells a sort worker there is no more work. */
    public static final SortSegment END_MARKER = new SortSegment(-1, -1, -1);

    /** Sorts data from from (inclusive) to to (exclusive) in ascending order. */
    public static void sortRange(int[] data, int from, int to) {
        Arrays.sort(data, from, to);
    }
}
