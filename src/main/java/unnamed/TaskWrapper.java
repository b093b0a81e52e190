/*
 * A Callable whose call returns the current status text from GlCompatibility. The ParticleApi
 * given to the constructor is only stored.
 */
package unnamed;

import java.util.concurrent.Callable;

public class TaskWrapper implements Callable
{
    public WaveSwayPanel context;
    public ResultResolver listener;
    public TreeNodeWidget sink;
    public TaskCallback callback;
    public ParticleApi source;
    public PlayerAction monitor;
    
    public TaskWrapper(final ParticleApi source) {
        this.source = source;
    }
    
    public String describe() {
        return GlCompatibility.getStatusText();
    }
    
    @Override
    public Object call() {
        return this.describe();
    }
}
