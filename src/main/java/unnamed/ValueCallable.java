/*
 * A Callable that, on each call, builds an object from the stored factory with
 * ParticleApi.createFrom and returns its description as a string.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ValueCallable implements Callable {
    public ParticleApi factory;
    public ValueSource source;

    public String computeString() {
        return ParticleApi.createFrom(factory).getDescription().toString();
    }

    @Override
    public Object call() {
        return computeString();
    }

    public ValueCallable(ParticleApi factory) {
        this.factory = factory;
    }
}
