package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the source's own text when it is present, otherwise a fixed entry of the string table.
 */
public class ConditionalTextSupplier implements Callable {
    public TextFormat format;
    public TextStyle style;
    public TextLayout layout;
    public TextCache cache;
    public ParticleApi fallback;

    public ConditionalTextSupplier(ParticleApi theCrashReport) {
        this.fallback = theCrashReport;
    }

    @Override
    public Object call() {
        return resolveText();
    }

    /**
     * The present flag is checked before getText, so an absent source falls back to entry 142;
     * fallback must be non-null.
     */
    public String resolveText() {
        return fallback.profiler.active ? fallback.profiler.getLastSectionName() : ClientStrings.STRINGS[142];
    }
}
