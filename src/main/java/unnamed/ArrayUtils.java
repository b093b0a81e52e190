package unnamed;

import java.util.Iterator;

/** Array helpers for the collection classes. */
public class ArrayUtils {
    /** Copies the iterator's elements into the array from index 0, as many as the array holds. */
    public static int fill(Iterator iterator, Object[] array) {
        int count = 0;
        while (count < array.length && iterator.hasNext()) {
            array[count++] = iterator.next();
        }
        return count;
    }
}
