/*
 * Receives the outcome of a future as a Guava callback, and on either outcome first hands the
 * queue to ChunkTaskScheduler.release. A failure is reported as a crash unless it is a
 * cancellation or an interruption. A success goes further only if the queue, checked under its own
 * lock, moves from WAITING to DONE. In that case the task is applied and a ChunkWorldHolder event
 * is posted for the scheduler's chunk.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;
import java.util.concurrent.CancellationException;

public class FutureResultHandler implements FutureCallback {
   public ChunkTaskScheduler owner;
   public CompiledTask task;
   public ResultHolder resultHolder;
   public DeferredTaskQueue lockSource;

   public void onFailure(Throwable throwable) {
      ChunkTaskScheduler.release(this.owner, this.lockSource);
      // A cancellation or an interruption is dropped without a report; any other throwable becomes
      // a crash report.
      if (!(throwable instanceof CancellationException) && !(throwable instanceof InterruptedException)) {
         ParticleApi.getInstance()
            .reportCrash(
               CrashReport2.create(throwable, LookupStrings.strings[85])
            );
      }
   }

   @Override
   public void onSuccess(Object result) {
      // The cast throws ClassCastException if the future's result is not a List.
      this.onResultList((List) result);
   }

   public void onResultList(List results) {
      ChunkTaskScheduler.release(this.owner, this.lockSource);
      this.lockSource.getLock().lock();

      try {
         // Only the move from WAITING to DONE lets the result through, and the state is read and
         // written under one lock hold.
         if (this.lockSource.getState() == QueueState.WAITING) {
            this.lockSource.setState(QueueState.DONE);
         } else {
            // A queue that is neither WAITING nor running logs its current state; a running queue
            // returns without a message.
            if (!this.lockSource.isRunning()) {
               ChunkTaskScheduler.getLogger()
                  .warn(
                     SplitPatterns.STRINGS[730]
                        + this.lockSource.getState()
                        + LookupStrings.strings[84]
                  );
            }
            // Not in the expected state: the result is not applied.
            return;
         }
      } finally {
         // This unlock runs on every path, the early return included.
         this.lockSource.getLock().unlock();
      }

      // This runs after the unlock, so applying the task and posting the event happen without the
      // queue's lock held.
      this.lockSource.getScheduler().applyTask(this.task);
      Chunk chunk = this.lockSource.getScheduler().getChunk();
      EventBus2.getInstance().post(new ChunkWorldHolder(chunk.getWorld(), chunk));
   }

   public FutureResultHandler(ChunkTaskScheduler chunkTaskScheduler, DeferredTaskQueue mutex, CompiledTask packet) {
      this.owner = chunkTaskScheduler;
      this.lockSource = mutex;
      this.task = packet;
   }
}
