/*
 * Sorts int key/value pairs in place over the range begin to end, ordering by key and then by
 * value, as a fork-join quicksort. Short ranges go to IntSortHelper.sortRange. Longer ranges take
 * a pseudo-median pivot, run a three-way partition and hand the smaller and greater parts to new
 * subtasks. Every swap and rotate moves keys and values together, so each pair stays aligned.
 * Subtasks share both arrays but work on disjoint ranges.
 */
package unnamed;

import java.util.concurrent.ForkJoinTask;
import java.util.concurrent.RecursiveAction;

public class ParallelSortTask2 extends RecursiveAction {
   public ParallelSortTask2(int[] keys, int[] values, int begin, int end) {
      this.begin = begin;
      this.end = end;
      this.keys = keys;
      this.values = values;
   }

   public static long serialVersionUID = 1L;
   public FlyingEntity sortHelper;
   public WanderingTask unusedState;
   public TypeSwitchMap2 unusedHandle;
   public IntNode unusedLock;
   public int[] keys;
   public UnusedCounter unusedCounter;
   public int[] values;
   public int begin;
   public int end;

   @Override
   public void compute() {
      int[] keys = this.keys;
      int[] values = this.values;
      int length = this.end - this.begin;
      // Below this threshold, task overhead is not worth paying, so the range is sorted serially.
      if (length < (0x6440 & 0x3834)) {
         IntSortHelper.sortRange(keys, values, this.begin, this.end);
         return;
      }
      // Pivot is the pseudo-median of nine elements spread over the range
      int mid = this.begin + length / (0xb03 & ~0x6fdd);
      int low = this.begin;
      int high = this.end - (0x4407 & 0x911);
      // Within each of the three sample groups, the sampled elements are spaced step positions
      // apart.
      int step = length / (~0x31c7 & 0x3109);
      int pivotIndex = IntSortHelper.medianOf3(keys, values,
            IntSortHelper.medianOf3(keys, values, low, low + step, low + (0x12 & ~0x5c7d) * step),
            IntSortHelper.medianOf3(keys, values, mid - step, mid, mid + step),
            IntSortHelper.medianOf3(keys, values, high - (0x622 & 0x3042) * step, high - step, high));
      // The pivot pair is copied out because partition swaps will move the element at pivotIndex.
      int pivotKey = keys[pivotIndex];
      int pivotValue = values[pivotIndex];
      // Three-way partition: elements equal to the pivot are collected at both ends first
      int leftEqual = this.begin;
      int left = leftEqual;
      int right = this.end - (0x5c61 & ~0x7f7c);
      int rightEqual = right;

      // While scanning, positions from begin up to leftEqual hold pivot-equal pairs, and positions
      // from leftEqual up to left hold smaller pairs. On the right side, positions after right up
      // to rightEqual hold greater pairs, and positions after rightEqual hold equal pairs.
      while (true) {
         int compare;
         int leftOrder;
         // Ties on key fall back to comparing values, so pairs are ordered lexicographically.
         if (left <= right && (leftOrder = (compare = Integer.compare(keys[left], pivotKey)) == 0
               ? Integer.compare(values[left], pivotValue) : compare) <= 0) {
            if (leftOrder == 0) {
               IntSortHelper.swap(keys, values, leftEqual++, left);
            }
            left++;
            continue;
         }

         int compareRight;
         int rightOrder;
         // The right scan stops at the first pair smaller than the pivot, or when it crosses left.
         for (; right >= left && (rightOrder = (compareRight = Integer.compare(keys[right], pivotKey)) == 0
               ? Integer.compare(values[right], pivotValue) : compareRight) >= 0; right--) {
            if (rightOrder == 0) {
               IntSortHelper.swap(keys, values, right, rightEqual--);
            }
         }

         if (left > right) {
            // Move the equal elements from both ends into the middle
            int leftMove = Math.min(leftEqual - this.begin, left - leftEqual);
            IntSortHelper.rotate(keys, values, this.begin, left - leftMove, leftMove);
            int rightMove = Math.min(rightEqual - right, this.end - rightEqual - (0x22c1 & ~0x6ff4));
            IntSortHelper.rotate(keys, values, left, this.end - rightMove, rightMove);
            // After both rotations, less pairs fill the front and greater pairs fill the back.
            // Equal pairs sit between them in their final place, so no subtask touches them.
            int lessCount = left - leftEqual;
            int greaterCount = rightEqual - right;
            // invokeAll forks the subtasks and waits for them, so compute returns only when the
            // whole range is sorted.
            if (lessCount > (0x1401 & 0x4201) && greaterCount > (0x2225 & 0x901)) {
               invokeAll(new ParallelSortTask2(keys, values, this.begin, this.begin + lessCount),
                     new ParallelSortTask2(keys, values, this.end - greaterCount, this.end));
            } else if (lessCount > (0x1001 & ~0x76d6)) {
               ForkJoinTask[] tasks = new ForkJoinTask[0x105 & 0x268b];
               tasks[~0x3f3f & 0x2d04] = new ParallelSortTask2(keys, values, this.begin, this.begin + lessCount);
               invokeAll(tasks);
            } else {
               ForkJoinTask[] tasks = new ForkJoinTask[0x1213 & ~0x7eb6];
               tasks[0 & 0xb46] = new ParallelSortTask2(keys, values, this.end - greaterCount, this.end);
               invokeAll(tasks);
            }
            return;
         }

         // left stopped on a greater pair and right on a smaller one, so swapping them restores
         // the invariant.
         IntSortHelper.swap(keys, values, left++, right--);
      }
   }
}
