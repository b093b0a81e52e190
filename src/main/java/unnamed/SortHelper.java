package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Helpers of the parallel object sorts: swaps, block swaps, the median of three positions, and the
 * sequential sorts used for short ranges. Ranges are from (inclusive) to (exclusive). Pairs of
 * arrays are ordered by the first array, then the second; an index array is ordered by the
 * objects it points at.
 */
public class SortHelper {

    public static void swap(Object[] a, int i, int j) {
        Object t = a[i];
        a[i] = a[j];
        a[j] = t;
    }

    public static void swap(Object[] keys, Object[] values, int i, int j) {
        swap(keys, i, j);
        swap(values, i, j);
    }

    /** Exchanges the n elements from a with the n elements from b. */
    public static void moveRange(Object[] x, int a, int b, int n) {
        for (int i = 0; i < n; ++i, ++a, ++b) {
            swap(x, a, b);
        }
    }

    public static void swapRange(Object[] keys, Object[] values, int a, int b, int n) {
        for (int i = 0; i < n; ++i, ++a, ++b) {
            swap(keys, values, a, b);
        }
    }

    /** Which of the three positions holds the middle value. */
    public static int medianOf(Object[] x, int a, int b, int c, Comparator comparator) {
        int ab = comparator.compare(x[a], x[b]);
        int ac = comparator.compare(x[a], x[c]);
        int bc = comparator.compare(x[b], x[c]);
        return ab < 0 ? (bc < 0 ? b : (ac < 0 ? c : a)) : (bc > 0 ? b : (ac > 0 ? c : a));
    }

    public static int comparePairs(Object[] keys, Object[] values, int i, int j) {
        int byKey = ((Comparable) keys[i]).compareTo(keys[j]);
        return byKey != 0 ? byKey : ((Comparable) values[i]).compareTo(values[j]);
    }

    public static int medianIndex(Object[] keys, Object[] values, int a, int b, int c) {
        int ab = comparePairs(keys, values, a, b);
        int ac = comparePairs(keys, values, a, c);
        int bc = comparePairs(keys, values, b, c);
        return ab < 0 ? (bc < 0 ? b : (ac < 0 ? c : a)) : (bc > 0 ? b : (ac > 0 ? c : a));
    }

    public static int selectPivot(int[] perm, Object[] x, int a, int b, int c) {
        int ab = ((Comparable) x[perm[a]]).compareTo(x[perm[b]]);
        int ac = ((Comparable) x[perm[a]]).compareTo(x[perm[c]]);
        int bc = ((Comparable) x[perm[b]]).compareTo(x[perm[c]]);
        return ab < 0 ? (bc < 0 ? b : (ac < 0 ? c : a)) : (bc > 0 ? b : (ac > 0 ? c : a));
    }

    public static void sortRange(Object[] a, int from, int to, Comparator comparator) {
        Arrays.sort(a, from, to, comparator);
    }

    public static void sortSequential(Object[] keys, Object[] values, int from, int to) {
        for (int i = from + 1; i < to; ++i) {
            for (int j = i; j > from && comparePairs(keys, values, j - 1, j) > 0; --j) {
                swap(keys, values, j - 1, j);
            }
        }
    }

    public static void sortSequential(int[] perm, Object[] x, int from, int to) {
        Integer[] order = new Integer[to - from];
        for (int i = 0; i < order.length; ++i) {
            order[i] = perm[from + i];
        }
        Arrays.sort(order, (p, q) -> ((Comparable) x[p]).compareTo(x[q]));
        for (int i = 0; i < order.length; ++i) {
            perm[from + i] = order[i];
        }
    }
}
