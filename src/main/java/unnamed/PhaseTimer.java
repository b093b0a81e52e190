package unnamed;

/** Adds up the nanoseconds spent between start and stop calls. */
public class PhaseTimer {
    public long startTime = -1;
    public long totalNanos;

    public void start() {
        startTime = System.nanoTime();
    }

    /** A stop without a start before it adds nothing. */
    public void stop() {
        if (startTime >= 0) {
            totalNanos += System.nanoTime() - startTime;
            startTime = -1;
        }
    }
}
