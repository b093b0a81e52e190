/*
 * Lets a caller check for the handling thread, or submit a Runnable there for a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskExecutor
{
    boolean isCallingFromHandlingThread();
    
    ListenableFuture submit(final Runnable p0);
}
