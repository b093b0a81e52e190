package unnamed;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Owner of a CacheCleaner thread: the samples it keeps (oldest first), the store that must be
 * ready, the delay between samples in milliseconds and the times of the last run and last sample.
 */
public class CacheManager extends ValueListener {
    public ResourceCollection store;
    public Queue<PropertyValue> entries = new LinkedList<>();
    public long delay;
    public long lastRun;
    public long lastClean;
    public PropertyValue latest;

    public static ResourceCollection getStore(CacheManager manager) {
        return manager.store;
    }

    public static long getLastRun(CacheManager manager) {
        return manager.lastRun;
    }

    public static long getLastClean(CacheManager manager) {
        return manager.lastClean;
    }

    public static long getDelay(CacheManager manager) {
        return manager.delay;
    }

    public static Queue<PropertyValue> getEntries(CacheManager manager) {
        return manager.entries;
    }

    /** Keeps the sample as the latest one and notes when it was taken. */
    public static void record(CacheManager manager, PropertyValue value) {
        manager.latest = value;
        manager.lastClean = System.currentTimeMillis();
    }
}
