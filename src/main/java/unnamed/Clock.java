package unnamed;

/** Passed to a block's update: whether the update may act now. */
public interface Clock {
    boolean isReady();
}
