/*
 * Runs one worker of a parallel in-place radix sort that orders index-aligned pairs from two int
 * arrays as signed values, first by firstBuffer and then by keys. All workers share a blocking
 * queue of segments, each a Coordinates holding start, length and pass. They also share an atomic
 * count of segments queued but not yet finished. When a worker sees that count at zero, it queues
 * one sentinel per worker so that every worker's take returns and the loop ends.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RadixSortTask implements Callable {
   public AtomicInteger pending;
   public ServerRuleFeature rule;
   public LinkedBlockingQueue taskQueue;
   public int workerCount;
   public SlotEntry3 sink;
   public int[] firstBuffer;
   public int[] keys;
   public WorkerPool pool;

   // Sorts segments of the paired arrays one byte per pass (passes 0-3 on firstBuffer, 4-7 on keys),
   // queueing large buckets for the next pass and stopping all workers once no segment is pending.
   public Void sortLoop() throws InterruptedException {
      // Bucket sizes and bucket ends are reused across segments. The counts array is back to all
      // zeros after each segment, because every nonempty bucket is visited and cleared below.
      int[] counts = new int[256];
      int[] offsets = new int[256];

      while (true) {
         if (this.pending.get() == 0) {
            int remaining = this.workerCount;

            // one sentinel per worker so every worker leaves its loop
            while (remaining-- != 0) {
               this.taskQueue.add(IntSortHelper.SENTINEL);
            }
         }

         Coordinates seg = (Coordinates)this.taskQueue.take();
         if (seg == IntSortHelper.SENTINEL) {
            return null;
         }

         int start = seg.xCoord;
         int count = seg.yCoord;
         int pass = seg.zCoord;
         // the top byte of each int gets its sign bit flipped so negatives sort first
         int flip = pass % (4229 & 18476) == 0 ? 128 : 2 & 22668;
         int[] src = pass < 4 ? this.firstBuffer : this.keys;
         // Pass p reads byte 3 - p%4 counting from the low end. Passes 0 and 4 take the top byte
         // (shift 24), the only passes whose flip is 128; passes 3 and 7 take the lowest byte
         // (shift 0).
         int shift = (3 - pass % 4) * 8;
         int idx = start + count;

         while (idx-- != start) {
            counts[src[idx] >>> shift & 255 ^ flip] += 1;
         }

         int lastNonZero = -1;
         int running = start;

         for (int b = ~30711 & 385; b < 256; b++) {
            if (counts[b] != 0) {
               lastNonZero = b;
            }

            // Each offsets[b] becomes the exclusive end of bucket b. For example, start 10 with
            // counts 2, 1 and 2 in buckets 0, 1 and 2 gives 12, 13 and 15, and the cycle below
            // decrements an offset each time it fills a slot of that bucket.
            offsets[b] = running += counts[b];
         }

         // The last nonempty bucket needs no cycling. Once all earlier buckets are filled, its
         // elements are already in place, so lo reaches it only to recurse on it and clear its
         // count.
         int end = start + count - counts[lastNonZero];
         int lo = start;
         int unused = -1;

         while (lo <= end) {
            int keyVal = this.firstBuffer[lo];
            int valVal = this.keys[lo];
            int bucket = src[lo] >>> shift & 255 ^ flip;
            if (lo < end) {
               // cycle elements into their bucket slots until this position is filled
               while (true) {
                  int pos = offsets[bucket] - 1;
                  offsets[bucket] = pos;
                  int dest = pos;
                  if (pos <= lo) {
                     break;
                  }

                  bucket = src[dest] >>> shift & 255 ^ flip;
                  int tmpKey = keyVal;
                  int tmpVal = valVal;
                  keyVal = this.firstBuffer[dest];
                  valVal = this.keys[dest];
                  this.firstBuffer[dest] = tmpKey;
                  this.keys[dest] = tmpVal;
               }

               this.firstBuffer[lo] = keyVal;
               this.keys[lo] = valVal;
            }

            // Buckets under 1024 pairs are sorted directly by sortPairRange. Larger buckets are
            // added to pending before they are queued, so the count cannot reach zero while they
            // wait.
            if (pass < 7 && counts[bucket] > 1) {
               if (counts[bucket] < (1536 & ~2811)) {
                  IntSortHelper.sortPairRange(this.firstBuffer, this.keys, lo, lo + counts[bucket]);
               } else {
                  this.pending.incrementAndGet();
                  this.taskQueue.add(new Coordinates(lo, counts[bucket], pass + 1));
               }
            }

            lo += counts[bucket];
            counts[bucket] = 9120 & 20958 & 12294;
         }

         this.pending.decrementAndGet();
      }
   }

   public RadixSortTask(AtomicInteger pendingCounter, int workers, LinkedBlockingQueue queue, int[] firstBuf, int[] keysBuf) {
      this.pending = pendingCounter;
      this.workerCount = workers;
      this.taskQueue = queue;
      this.firstBuffer = firstBuf;
      this.keys = keysBuf;
   }

   @Override
   public Object call() throws InterruptedException {
      return this.sortLoop();
   }
}
