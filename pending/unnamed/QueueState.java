package unnamed;

/** Whether a deferred task queue is running its tasks. */
public enum QueueState {
    IDLE, RUNNING;
}
