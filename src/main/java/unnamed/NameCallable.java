/*
 * Wraps a packet so its name can be fetched through the Callable interface, for example by an
 * executor. call returns task.getName().
 */
package unnamed;

import java.util.concurrent.Callable;

public class NameCallable implements Callable {
    public AbstractPacket task;
    public TaskContext context;
    public FlightController listener;
    public IdleLookController resolver;
    public ShaderResource owner;
    public NameCallable(AbstractPacket task) {
        this.task = task;
    }

    @Override
    public Object call() {
        return getName();
    }

    public String getName() {
        return task.getName();
    }
}
