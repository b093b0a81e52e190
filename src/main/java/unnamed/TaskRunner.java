/*
 * Adapts a ParticleApi to Runnable so it can be given to a thread or executor; run reads only
 * target.
 */
package unnamed;

/**
 * Runs {@link ParticleApi#execute()} on the wrapped target.
 */
public class TaskRunner implements Runnable {

    public ParticleApi target;
    public NbtRefHolder helper;

    public TypedEntryHolder scheduler;
    public TaskListener listener;

    public TaskRunner(ParticleApi option) {
        this.target = option;
    }

    @Override
    public void run() {
        this.target.execute();
    }

}
