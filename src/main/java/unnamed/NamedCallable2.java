/*
 * When called, returns the fully qualified runtime class name of the stored RenderListener, so the
 * name is computed only when the Callable is invoked.
 */
package unnamed;

import java.util.concurrent.Callable;

public class NamedCallable2 implements Callable {

    public ObjectCache parent;
    public RenderListener task;

    public NamedCallable2(ObjectCache parent, RenderListener task) {
        this.parent = parent;
        this.task = task;
    }

    public String getTaskName() {
        return this.task.getClass().getName();
    }

    @Override
    public Object call() {
        return this.getTaskName();
    }

}
