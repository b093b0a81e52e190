package unnamed;

import java.util.concurrent.Callable;

/** The crash report detail of an entity tracker entry that failed to register: how often it was to update. */
public class TrackerDetailCallable implements Callable<String> {
    public EntityTracker tracker;
    public int updateInterval;

    public TrackerDetailCallable(EntityTracker tracker, int updateInterval) {
        this.tracker = tracker;
        this.updateInterval = updateInterval;
    }

    @Override
    public String call() {
        return "every " + this.updateInterval + " ticks";
    }
}
