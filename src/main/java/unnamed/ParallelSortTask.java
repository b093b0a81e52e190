/*
 * Sorts the int range from fromIndex up to toIndex in place with a comparator, as a fork-join
 * quicksort. Ranges under 8192 go to IntSortHelper.sortRange. Larger ones pick a pivot, split the
 * range three ways and fork tasks for the smaller and larger parts, which touch disjoint slices of
 * the shared array.
 */
package unnamed;

import java.util.concurrent.RecursiveAction;

public class ParallelSortTask extends RecursiveAction
{
    public static long seed = 1L;
    public int[] array;
    public IntComparator comparator;
    public int fromIndex;
    public int toIndex;

    public ParallelSortTask(int[] input, int start, int end, IntComparator comp)
    {
	fromIndex = start;
	toIndex = end;
	array = input;
	comparator = comp;
    }

    @Override
    public void compute()
    {
	final int[] a = array;
	int len = toIndex - fromIndex;
	// Small ranges are sorted sequentially without forking
	if (len < 8192)
	{
	    IntSortHelper.sortRange(a, fromIndex, toIndex, comparator);
	    return;
	}
	// Pivot is the median of three medians taken from the left, middle and right parts
	int n = fromIndex + len / 2;
	int left = fromIndex, right = toIndex - 1, range = len / 8;
	int leftMid = IntSortHelper.medianOfThree(a, left, left + range, left
		+ 2 * range, comparator);
	int rightMid = IntSortHelper.medianOfThree(a, right - 2 * range, right
		- range, right, comparator);
	int midMid = IntSortHelper.medianOfThree(a, n - range, n, n + range, comparator);
	int m = IntSortHelper.medianOfThree(a, leftMid, midMid, rightMid, comparator);
	int pivot = a[m];
	// Three-way partition: elements equal to the pivot are collected at both ends
	int a1 = fromIndex, a2 = a1, b2 = toIndex - 1;
	int b1 = b2;
	for (;;)
	{
	    int c;
	    while (a2 <= b2 && (c = comparator.compareInts(a[a2], pivot)) <= 0)
	    {
		if (c == 0)
		{
		    IntSortHelper.swap(a, a1++, a2);
		}
		a2++;
	    }
	    while (b2 >= a2 && (c = comparator.compareInts(a[b2], pivot)) >= 0)
	    {
		if (c == 0)
		{
		    IntSortHelper.swap(a, b2, b1--);
		}
		b2--;
	    }
	    if (a2 > b2)
	    {
		break;
	    }
	    IntSortHelper.swap(a, a2++, b2--);
	}
	// Move the pivot-equal blocks to the middle
	int swapc = Math.min(a1 - fromIndex, a2 - a1);
	IntSortHelper.blockSwap(a, fromIndex, a2 - swapc, swapc);
	swapc = Math.min(b1 - b2, toIndex - b1 - 1);
	IntSortHelper.blockSwap(a, a2, toIndex - swapc, swapc);
	int lc = a2 - a1;
	int rc = b1 - b2;
	// Only parts of more than one element need sorting, since pivot-equal values already sit in
	// the middle.
	if (lc > 1 && rc > 1)
	{
	    invokeAll(new ParallelSortTask(a, fromIndex, fromIndex + lc, comparator),
		    new ParallelSortTask(a, toIndex - rc, toIndex, comparator));
	}
	else if (lc > 1)
	{
	    invokeAll(new ParallelSortTask(a, fromIndex, fromIndex + lc, comparator));
	}
	else
	{
	    invokeAll(new ParallelSortTask(a, toIndex - rc, toIndex, comparator));
	}
    }
}
