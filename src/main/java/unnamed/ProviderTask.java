package unnamed;

import java.util.concurrent.Callable;

/** A crash report detail: the title of the command-running task that failed. */
public class ProviderTask implements Callable {
    public AbstractPacket task;

    public ProviderTask(AbstractPacket task) {
        this.task = task;
    }

    /**
     * Reads the title when the callable runs, not when it is constructed.
     */
    @Override
    public Object call() {
        return task.getTitle();
    }
}
