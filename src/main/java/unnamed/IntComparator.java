/*
 * A Comparator that also compares two primitive ints.
 */
package unnamed;

import java.util.Comparator;

public interface IntComparator extends Comparator
{

    int compareInts(int first, int second);

}
