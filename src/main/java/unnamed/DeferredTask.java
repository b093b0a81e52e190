package unnamed;

public class DeferredTask implements Runnable
{
    public Vector3 position;
    public BlockScanTask scanTask;
    public ScoredName task;
    public NameMatchPredicate owner;
    public StatusHolder status;
    public BlockListWrapper blocks;
    public TaskRunner runner;

    public DeferredTask(BlockScanTask scanTask, Vector3 position)
    {
        this.scanTask = scanTask;
        this.position = position;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p/>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public void run()
    {
        // The type at the position is looked up again when the task runs, because it may have
        // changed since scheduling.
        RegisteredType type = this.scanTask.scanner.findType(this.position);
        if (type instanceof RopeData) {
        	
            ((RopeData) type).updateSegments();
            // Rescheduling at the same position keeps this repeating for as long as a beacon is
            // found there.
            this.scanTask.scanner.schedule(this.position, StringTable3.taskKey, 1, 0);
        }
    }
}
