/*
 * Parallel fork/join sort of an index array: it reorders indices in [start, end) so the Comparable
 * objects they point to are in ascending order, leaving the objects array untouched. Ranges under
 * 8192 are sorted sequentially; larger ones pick a pivot from nine samples, do a three-way
 * partition, and fork subtasks only for the strictly-less and strictly-greater parts, since the
 * block equal to the pivot is already in final position. Every element reached through indices
 * must be Comparable to the pivot value, or compareTo throws.
 */
package unnamed;

import java.util.concurrent.RecursiveAction;

public class ParallelSortTask3 extends RecursiveAction
{
    public static long serialVersionUID = 1L;
    public TextureLoader partitionHelper;
    public PoseAnimator sortHelper;
    public EntityModelRenderer3 rangeHelper;
    public IndexedSlot swapHelper;
    public WrappedState mergeHelper;
    public InsertionSorter insertionHelper;
    public int[] indices;
    public Object[] objects;
    public int start;
    public int end;

    public ParallelSortTask3(int[] indices, Object[] objects, int fromIndex, int toIndex)
    {
        this.start = fromIndex;
        this.end = toIndex;
        this.objects = objects;
        this.indices = indices;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void compute()
    {
        Object[] objects = this.objects;
        int length = end - start;
        // Threshold below which forking costs more than it saves.
        if (length < 8192)
        {
            SortHelper.sortSequential(indices, objects, start, end);
            return;

        }
        int median = start + length / 2;
        int lo = start;
        int hi = end - 1;
        // single median using Tukey's ninther

        int step = length / 8;
        // Example: start 0, end 16384 gives step 2048 and samples 0, 2048, 4096, then 6144, 8192,
        // 10240, then 12287, 14335, 16383.
        int pivot = SortHelper.selectPivot(indices, objects, lo, lo + step, lo + 2 * step);
        int rpivot = SortHelper.selectPivot(indices, objects, median - step, median, median + step);
        int lpivot = SortHelper.selectPivot(indices, objects, hi - 2 * step, hi - step, hi);
        int qpivot = SortHelper.selectPivot(indices, objects, pivot, rpivot, lpivot);

        Object pivotValue = objects[indices[qpivot]];

        // Loop invariant: [start, less) equal to pivot, [less, i) less, (greater, more] greater,
        // (more, end) equal; [i, greater] is still unscanned.
        int less = start;
        int i = less;
        int greater = end - 1;
        int more = greater;

        while (true)
        {
            int compare;
            // Equal elements found from the left are parked at the front block instead of staying
            // mixed with the smaller ones.
            while (i <= greater && (compare = ((Comparable) objects[indices[i]]).compareTo(pivotValue)) <= 0)
            {
                if (compare == 0)
                {
                    IntSortHelper.swap(indices, less++, i);
                }
                i++;
            }
            while (greater >= i && (compare = ((Comparable) objects[indices[greater]]).compareTo(pivotValue)) >= 0)
            {
                if (compare == 0)
                {
                    IntSortHelper.swap(indices, greater, more--);
                }
                greater--;
            }
            if (i > greater)
            {
                break;
            }
            // Both scans stopped on misplaced elements (left one greater, right one less), so
            // swapping them lets both scans continue.
            IntSortHelper.swap(indices, i++, greater--);
        }

        // Swaps only the smaller of the front-equal and less blocks to move equals next to the
        // middle; e.g. less 3, i 10 swaps 3 elements so positions 0..6 hold the less block and
        // 7..9 the equals.
        int lessCount = Math.min(less - start, i - less);
        IntSortHelper.swapRange(indices, start, i - lessCount, lessCount);
        int moreCount = Math.min(more - greater, end - more - 1);
        IntSortHelper.swapRange(indices, i, end - moreCount, moreCount);

        // After the moves these are the sizes of the strictly-less and strictly-greater runs, now
        // at the two ends of the range.
        lessCount = i - less;
        moreCount = more - greater;

        // A part of size 0 or 1 is already sorted, so no task is forked for it here.
        if (lessCount > 1 && moreCount > 1)
        {
            invokeAll(new ParallelSortTask3(indices, objects, start, start + lessCount), new ParallelSortTask3(indices, objects, end - moreCount, end));
        }
        else if (lessCount > 1)
        {
            invokeAll(new ParallelSortTask3(indices, objects, start, start + lessCount));
        }
        else
        {
            invokeAll(new ParallelSortTask3(indices, objects, end - moreCount, end));
        }
    }
}
