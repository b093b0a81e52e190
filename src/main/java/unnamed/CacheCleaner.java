/*
 * Runs a background loop that adds a fresh PropertyValue, created with 0.0f, to the owner
 * CacheManager's entry queue and records it there. A pass adds a value only when the store is
 * ready, a world config exists, and enough time has passed since the last run and since the last
 * clean. Each pass then sleeps for the manager's delay, and all timing state lives in the owner.
 */
package unnamed;

public class CacheCleaner implements Runnable
{
    public CacheManager owner;
    public WorkerHandle handle;
    public WorkerSettings settings;
    
    public CacheCleaner(final CacheManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // The loop runs until this thread is interrupted.
        while (true) {
            if ((Boolean)CacheManager.getStore(this.owner).isReady() && System.currentTimeMillis() - CacheManager.getLastRun(this.owner) > (0x180429c6L & 0x44d89dccL) && GameServices.getWorldConfig() != null && System.currentTimeMillis() - CacheManager.getLastClean(this.owner) > CacheManager.getDelay(this.owner) * (0x290e63L & 0x7902102L)) {
                if (CacheManager.getEntries(this.owner).size() > (0x407d & 0xbfd)) {
                    // Dropping the oldest entry before adding keeps the queue from growing past
                    // its size limit.
                    CacheManager.getEntries(this.owner).poll();
                }
                Log2.debug(BiomeConstants.strings[0x272e & 0x34f], new Object[0x216 & 0x4120]);
                final PropertyValue v = new PropertyValue(this.owner, 0.0f);
                CacheManager.getEntries(this.owner).add(v);
                CacheManager.record(this.owner, v);
            }
            try {
                Thread.sleep(CacheManager.getDelay(this.owner));
            }
            catch (InterruptedException ex) {
                // Re-setting the interrupt flag before returning keeps the interruption visible to
                // anything that checks this thread afterwards.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
