package unnamed;

/**
 * Helpers of the parallel int sorts: swaps, block swaps, the median of three positions, and the
 * sequential sorts used for short ranges. Ranges are from (inclusive) to (exclusive); pairs of
 * arrays are ordered by the first array, then the second.
 */
public class IntSortHelper {

    /** Tells the radix sort's workers to stop. */
    public static Coordinates SENTINEL = new Coordinates(-1, -1, -1);

    public static void swap(int[] a, int i, int j) {
        int t = a[i];
        a[i] = a[j];
        a[j] = t;
    }

    public static void swap(int[] keys, int[] values, int i, int j) {
        swap(keys, i, j);
        swap(values, i, j);
    }

    /** Exchanges the n elements from a with the n elements from b. */
    public static void swapRange(int[] x, int a, int b, int n) {
        for (int i = 0; i < n; ++i, ++a, ++b) {
            swap(x, a, b);
        }
    }

    public static void blockSwap(int[] x, int a, int b, int n) {
        swapRange(x, a, b, n);
    }

    public static void rotate(int[] keys, int[] values, int a, int b, int n) {
        for (int i = 0; i < n; ++i, ++a, ++b) {
            swap(keys, values, a, b);
        }
    }

    public static int medianOfThree(int[] x, int a, int b, int c, IntComparator comparator) {
        int ab = comparator.compareInts(x[a], x[b]);
        int ac = comparator.compareInts(x[a], x[c]);
        int bc = comparator.compareInts(x[b], x[c]);
        return ab < 0 ? (bc < 0 ? b : (ac < 0 ? c : a)) : (bc > 0 ? b : (ac > 0 ? c : a));
    }

    public static int comparePairs(int[] keys, int[] values, int i, int j) {
        int byKey = Integer.compare(keys[i], keys[j]);
        return byKey != 0 ? byKey : Integer.compare(values[i], values[j]);
    }

    public static int medianOf3(int[] keys, int[] values, int a, int b, int c) {
        int ab = comparePairs(keys, values, a, b);
        int ac = comparePairs(keys, values, a, c);
        int bc = comparePairs(keys, values, b, c);
        return ab < 0 ? (bc < 0 ? b : (ac < 0 ? c : a)) : (bc > 0 ? b : (ac > 0 ? c : a));
    }

    public static void sortRange(int[] a, int from, int to, IntComparator comparator) {
        for (int i = from + 1; i < to; ++i) {
            for (int j = i; j > from && comparator.compareInts(a[j - 1], a[j]) > 0; --j) {
                swap(a, j - 1, j);
            }
        }
    }

    public static void sortRange(int[] keys, int[] values, int from, int to) {
        for (int i = from + 1; i < to; ++i) {
            for (int j = i; j > from && comparePairs(keys, values, j - 1, j) > 0; --j) {
                swap(keys, values, j - 1, j);
            }
        }
    }

    public static void sortPairRange(int[] keys, int[] values, int from, int to) {
        sortRange(keys, values, from, to);
    }
}
