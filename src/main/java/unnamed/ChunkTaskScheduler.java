package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A worker that compiles chunk render tasks. A task runs with buffers (PieceSlotTable) that are
 * either the worker's own or borrowed from the shared pool; when the task's result is in, borrowed
 * buffers go back to the pool.
 */
public class ChunkTaskScheduler {
    public static final Logger LOGGER = LogManager.getLogger();

    /** The buffers this worker owns; null when it borrows them from the pool. */
    public PieceSlotTable buffers;
    /** The shared buffers that workers without their own take from. */
    public Queue<PieceSlotTable> pool = new ConcurrentLinkedQueue<>();

    public static Logger getLogger() {
        return LOGGER;
    }

    /** Gives the task's buffers back to the pool when the worker borrowed them. */
    public static void release(ChunkTaskScheduler worker, DeferredTaskQueue task) {
        if (worker.buffers == null && task.getHandler() != null) {
            worker.pool.add(task.getHandler());
        }
    }
}
