/*
 * A Callable that calls PointSample.sample with the stored offset and source when it runs and
 * returns the result as a string; key is stored but not read here.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ValueTask implements Callable {
    public Key key;
    public PlayerAnimationPose lookup;
    public int offset;
    public Base table;
    public int source;

    public String compute() {
        return String.valueOf(PointSample.sample(this.offset, this.source));
    }

    @Override
    public Object call() {
        return this.compute();
    }

    public ValueTask(Key key, int offset, int source) {
        this.key = key;
        this.offset = offset;
        this.source = source;
    }
}
