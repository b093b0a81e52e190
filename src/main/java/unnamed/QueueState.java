package unnamed;

/**
 * Whether a deferred task queue is running its tasks; WAITING is a queue whose results wait to be
 * handed on, DONE one that has finished.
 */
public enum QueueState {
    IDLE, RUNNING, WAITING, DONE;
}
