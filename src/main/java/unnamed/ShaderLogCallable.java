package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that returns the shader log.
 */
public class ShaderLogCallable implements Callable {
    public ContextSource source;
    public ContextListener listener;
    public ContextHandler handler;

    public ShaderLogCallable(ContextSource source) {
        this.source = source;
    }

    /**
     * Returns the shader log.
     *
     * @return The {@link GlCompatibility#getShaderLog() shader log}.
     */
    public String describe() {
        return GlCompatibility.getShaderLog();
    }

    /**
     * Returns the shader log.
     *
     * @return The {@link GlCompatibility#getShaderLog() shader log}.
     */
    @Override
    public Object call() {
        // Delegates to describe, so both calls give the same log, returned as Object through the
        // raw Callable type.
        return describe();
    }
}
