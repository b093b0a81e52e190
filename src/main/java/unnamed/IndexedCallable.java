/*
 * A callable that returns a text label for its integer index, chosen from a string table.
 */
package unnamed;

import java.util.concurrent.Callable;

public class IndexedCallable implements Callable {
   public SpawnQueue queue;
   public QueueEntry entry;
   public QueueWorker worker;
   public int index;

   public IndexedCallable(SpawnQueue queue, int index) {
      this.queue = queue;
      this.index = index;
   }

   @Override
   public Object call() {
      return this.describe();
   }

   /**
    * Indexes 0, 1 and 3 each have their own table entry. Every other index, including 2 and
    * negatives, gets a shared entry with the number appended, so index 2 yields that entry
    * followed by "2".
    */
   public String describe() {
      return this.index == 0
         ? PoseModel.strings[963]
         : (
            this.index == 1
               ? PoseModel.strings[964]
               : (
                  this.index == 3
                     ? PoseModel.strings[965]
                     : PoseModel.strings[966] + this.index
               )
         );
   }
}
