package unnamed;

import java.util.LinkedList;

/**
 * The thread that writes saved data in the background: tasks queued here run one after another,
 * and waitForFinish blocks until every queued task has run (done before the region files are
 * closed).
 */
public class IoWorker implements Runnable {
    public static IoWorker instance;

    public final LinkedList<Runnable> queue = new LinkedList<>();
    public boolean busy;
    public Thread thread;

    public static synchronized IoWorker getInstance() {
        if (instance == null) {
            instance = new IoWorker();
        }
        return instance;
    }

    public IoWorker() {
        this.thread = new Thread(this, "File IO Thread");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public synchronized void queue(Runnable task) {
        this.queue.add(task);
        this.notifyAll();
    }

    public synchronized void waitForFinish() throws InterruptedException {
        while (!this.queue.isEmpty() || this.busy) {
            this.wait();
        }
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (this) {
                while (this.queue.isEmpty()) {
                    try {
                        this.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                task = this.queue.removeFirst();
                this.busy = true;
            }
            try {
                task.run();
            } finally {
                synchronized (this) {
                    this.busy = false;
                    this.notifyAll();
                }
            }
        }
    }
}
