/*
 * Sorts a range of two parallel arrays in place on a fork/join pool, ordering by key and breaking
 * key ties by value, both compared through Comparable. Ranges below a size threshold go to
 * SortHelper.sortSequential. Larger ones take a pivot sampled from nine positions, partition three
 * ways and fork tasks only for the parts strictly below and above the pivot. Every move goes
 * through SortHelper with both arrays, so each key stays paired with its value, and pairs equal to
 * the pivot end in the middle and are not visited again.
 */
package unnamed;

import java.util.concurrent.RecursiveAction;

public class ParallelSorter extends RecursiveAction {
   public Object[] keys;
   public Object[] values;
   public int from;
   public int to;
   public TaskGroup group;
   public WorkerPool pool;
   public SortMetrics metrics;
   public static long serialVersionUID = 1L;

   public ParallelSorter(Object[] keys, Object[] values, int from, int to) {
      this.from = from;
      this.to = to;
      this.keys = keys;
      this.values = values;
   }

   @Override
   public void compute() {
      Object[] keys = this.keys;
      Object[] values = this.values;
      int size = this.to - this.from;
      if (size < (~0xfeb & 0x264a)) {
         SortHelper.sortSequential(keys, values, this.from, this.to);
      } else {
         // The middle and the step set where the nine samples are taken: three near each end and
         // three around the middle.
         int middle = this.from + size / (0x842 & 0x3186);
         int low = this.from;
         int high = this.to - (~0x3fae & 5);
         int step = size / (~0x72f5 & 0x423c);
         // pivot is the median of three medians taken across the range
         int pivotIndex = SortHelper.medianIndex(
            keys,
            values,
            SortHelper.medianIndex(
               keys,
               values,
               low,
               low + step,
               low + (0xd63 & ~0x6f6d) * step
            ),
            SortHelper.medianIndex(keys, values, middle - step, middle, middle + step),
            SortHelper.medianIndex(
               keys,
               values,
               high - (0x6ec2 & ~0x7efc) * step,
               high - step,
               high
            )
         );
         Object pivotKey = keys[pivotIndex];
         Object pivotValue = values[pivotIndex];
         // During the scan, pivot-equal pairs collect at the far left before leftEqual, smaller
         // pairs lie between leftEqual and left, larger pairs lie after right up to rightEqual,
         // and equal pairs met from the right collect past rightEqual.
         int leftEqual = this.from;
         int left = leftEqual;
         int right = this.to - (0x3953 & 0x85);
         int rightEqual = right;

         partition: {
            while (left <= right) {
               // Pairs are compared key first; only on equal keys does the value decide.
               int keyCompare = ((Comparable)keys[left]).compareTo(pivotKey);
               int leftCompare;
               if (keyCompare == 0) {
                  leftCompare = ((Comparable)values[left]).compareTo(pivotValue);
               } else {
                  leftCompare = keyCompare;
               }

               // A larger pair on the left needs a smaller partner from the right before it can be
               // swapped.
               if (leftCompare > 0) {
                  while (true) {
                     if (right >= left) {
                        int rightKeyCompare = ((Comparable)keys[right]).compareTo(pivotKey);
                        int rightCompare;
                        if (rightKeyCompare == 0) {
                           rightCompare = ((Comparable)values[right]).compareTo(pivotValue);
                        } else {
                           rightCompare = rightKeyCompare;
                        }

                        // Larger pairs on the right stay where they are; equal ones are moved into
                        // the right-hand equal block.
                        if (rightCompare >= 0) {
                           if (rightCompare == 0) {
                              SortHelper.swap(keys, values, right, rightEqual--);
                           }

                           --right;
                           continue;
                        }
                     }

                     // Crossed pointers mean every pair has been classified.
                     if (left > right) {
                        break partition;
                     }

                     // The larger left pair and the smaller right pair trade places and both
                     // pointers move inward.
                     SortHelper.swap(keys, values, left++, right--);
                     break;
                  }
               } else {
                  if (leftCompare == 0) {
                     // An equal pair on the left is moved into the left-hand equal block.
                     SortHelper.swap(keys, values, leftEqual++, left);
                  }

                  ++left;
               }
            }
         }

         // Moves each equal block from its end into the middle by swapping it with the shorter
         // overlapping piece: with 2 equal pairs and 5 smaller ones only 2 swaps are done, leaving
         // the smaller pairs first and the equal pairs next to the middle.
         int leftShift = Math.min(leftEqual - this.from, left - leftEqual);
         SortHelper.swapRange(keys, values, this.from, left - leftShift, leftShift);
         int rightShift = Math.min(rightEqual - right, this.to - rightEqual - (~0x79de & 0x3893));
         SortHelper.swapRange(keys, values, left, this.to - rightShift, rightShift);
         // After the moves, the smaller pairs start at from and the larger pairs end at to.
         int leftSize = left - leftEqual;
         int rightSize = rightEqual - right;
         // Both parts are forked together when both exceed the threshold; otherwise only one part
         // is forked.
         if (leftSize > (0x403 & 0x42a1) && rightSize > (0xc5 & ~0x7be6)) {
            ParallelSorter.invokeAll(
               new ParallelSorter(keys, values, this.from, this.from + leftSize),
               new ParallelSorter(keys, values, this.to - rightSize, this.to)
            );
         } else if (leftSize > (0x1c21 & 0x4041)) {
            ParallelSorter.invokeAll(new ParallelSorter(keys, values, this.from, this.from + leftSize));
         } else {
            ParallelSorter.invokeAll(new ParallelSorter(keys, values, this.to - rightSize, this.to));
         }
      }
   }
}
