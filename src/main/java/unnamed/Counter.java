package unnamed;

/** Time or work counted during one frame of the performance graph. */
public class Counter {
    public long value;

    public static void reset(Counter counter) {
        counter.value = 0L;
    }
}
