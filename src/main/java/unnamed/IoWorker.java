package unnamed;

/**
 * Where saved-data writes would wait in the background. The save code here writes its files at
 * once, so no write is ever pending and waitForFinish returns straight away.
 */
public class IoWorker {
    public static IoWorker instance = new IoWorker();

    /** Writes not yet done. */
    public int pendingWrites;

    public static IoWorker getInstance() {
        return instance;
    }

    /** Blocks until no write is pending. */
    public synchronized void waitForFinish() throws InterruptedException {
        while (this.pendingWrites > 0) {
            this.wait();
        }
    }
}
