/*
 * Sorts int arrays in parallel using in-place MSD radix sort, one byte per level, with four levels
 * from the top byte down. Workers share a queue of segments and a pending counter. Each worker
 * takes a segment, spreads it into 256 byte buckets, and either sorts a bucket directly or queues
 * it for the next level. When pending reaches zero, batchSize end markers are queued, and each
 * worker returns when it takes one.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class SortWorker implements Callable {
   public AtomicInteger pending;
   public int batchSize;
   public int[] data;
   public Partitioner initDataWatcher;
   public LinkedBlockingQueue queue;
   public MobTextureLoader loader;
   public SortCache cullState;
   public ArmorLayerRenderer alphaFuncState;

   @Override
   public Object call() throws InterruptedException {
      return this.runSort();
   }

   public SortWorker(AtomicInteger pending, int batchSize, LinkedBlockingQueue queue, int[] data) {
      this.pending = pending;
      this.batchSize = batchSize;
      this.queue = queue;
      this.data = data;
   }

   public Void runSort() throws InterruptedException {
      // These buffers are reused for every segment; the loop below zeroes each used bucket's
      // count, so they start clean each time.
      int[] count = new int[256];
      int[] pos = new int[256];

      while(true) {
         // no segments left: hand every worker an end marker
         if (this.pending.get() == 0) {
            int remaining = this.batchSize;
            while(remaining-- != 0) {
               this.queue.add(IntSorting.END_MARKER);
            }
         }

         SortSegment segment = (SortSegment)this.queue.take();
         if (segment == IntSorting.END_MARKER) {
            return null;
         }

         int offset = segment.offset;
         int length = segment.length;
         int level = segment.level;
         // the top byte gets its sign bit flipped so negative values come first
         int signMask = level % 4 == 0 ? 128 : 0;
         // Level 0 reads bits 24 to 31 and level 3 reads bits 0 to 7. With the sign flip, -1 has a
         // top digit of 127 and 0 has 128.
         int shift = (3 - level % 4) * 8;
         int index = offset + length;

         while(index-- != offset) {
            count[this.data[index] >>> shift & 0xff ^ signMask] += 1;
         }

         int lastUsed = -1;
         int position = offset;

         for(int bucket = 0; bucket < 256; bucket++) {
            if (count[bucket] != 0) {
               lastUsed = bucket;
            }

            // pos holds each bucket's exclusive end. For counts 2 and 3 at offset 10, pos becomes
            // 12 and then 15, and it is decremented as values are placed.
            pos[bucket] = position += count[bucket];
         }

         // The last non-empty bucket is never cycled, because once every earlier bucket is filled
         // its values are already in place.
         int end = offset + length - count[lastUsed];
         int current = offset;
         int previousDigit = -1;

         while(current <= end) {
            int value = this.data[current];
            int digit = value >>> shift & 0xff ^ signMask;
            if (current < end) {
               // cycle values into their buckets until one lands at the current slot
               while(true) {
                  int target = pos[digit] - 1;
                  pos[digit] = target;
                  int swapIndex = target;
                  if (target <= current) {
                     break;
                  }

                  int displaced = value;
                  value = this.data[swapIndex];
                  this.data[swapIndex] = displaced;
                  digit = value >>> shift & 0xff ^ signMask;
               }

               this.data[current] = value;
            }

            // Buckets at level 3 are fully sorted, and single values need no work.
            if (level < 3 && count[digit] > 1) {
               if (count[digit] < 1024) {
                  IntSorting.sortRange(this.data, current, current + count[digit]);
               } else {
                  // pending is incremented before the segment is queued, so a worker can't see
                  // zero and send end markers while this segment is still waiting.
                  this.pending.incrementAndGet();
                  this.queue.add(new SortSegment(current, count[digit], level + 1));
               }
            }

            current += count[digit];
            count[digit] = 0;
         }

         // The finished segment is counted off only after all of its sub-buckets are queued.
         this.pending.decrementAndGet();
      }
   }
}
