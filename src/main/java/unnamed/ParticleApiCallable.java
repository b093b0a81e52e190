/*
 * Callable wrapping a ParticleApi. Its call returns, as an Object, the name that
 * ParticleApi.getName gives for it.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ParticleApiCallable implements Callable {
    public ParticleApi api;
    public ApiSettings settings;

    public ParticleApiCallable(ParticleApi api) {
        this.api = api;
    }

    @Override
    public Object call() {
        return getName();
    }

    public String getName() {
        return ParticleApi.getName(this.api);
    }
}
