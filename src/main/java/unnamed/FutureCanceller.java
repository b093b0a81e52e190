/*
 * A Runnable that holds a future and cancels it each time it is run; the other fields are stored
 * but not read here.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable that cancels a future when invoked.
 *
 * @see Runnable
 */
public class FutureCanceller implements Runnable {
    public ListenableFuture future;
    public TaskOwner owner;

    @Override
    public void run () {
        // Passing false to cancel leaves a task that is already running uninterrupted; a future
        // that has already finished is not changed.
        future.cancel(false);
    }

    public FutureCanceller (TaskOwner owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    public IndexedEntry entry;
    public SparkParticle particle;
    public MotionSet motions;
    public RandomDropBlock dropBlock;
}
