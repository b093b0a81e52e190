/*
 * Wraps an entity so that call returns the string form of its label; call throws if the entity or
 * its label is null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ToStringTask2 implements Callable {
    public ExecuteCommand first;
    public Entity2 source;
    public SortKey second;
    public NetworkServer third;

    @Override
    public Object call() {
        return describe();
    }

    public ToStringTask2(Entity2 e) {
        source = e;
    }

    public String describe() {
        return source.label.toString();
    }
}
