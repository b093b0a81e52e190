/*
 * A Callable that looks up its entity's name each time it is called, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public class NameCallable4 implements Callable {

    public Entity2 source;

    public String getName() {
        return source.getName();
    }

    @Override
    public Object call() {
        return getName();
    }

    public NameCallable4(Entity2 source) {
        this.source = source;
    }
}
