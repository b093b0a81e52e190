/*
 * Callable that returns the string form of the wrapped entity's details, read at call time rather
 * than at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ToStringCallable2 implements Callable {
    public Entity2 state;

    public ToStringCallable2(final Entity2 entity) {
        this.state = entity;
    }

    public String describeState() {
        return this.state.details.toString();
    }

    @Override
    public Object call() {
        return this.describeState();
    }

}
