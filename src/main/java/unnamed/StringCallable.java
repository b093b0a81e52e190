/*
 * Converts the value held by the effect instance to text with String.valueOf each time it is
 * called, so Callable users get the same string that describe returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public class StringCallable implements Callable {
    public TargetType target;
    public EffectInstance source;
    public StringSource owner;
    public ModelSource fallback;

    public StringCallable(final ModelSource fallback, final EffectInstance source) {
        this.fallback = fallback;
        this.source = source;
    }

    public String describe() {
        return String.valueOf(this.source.getValue());
    }

    @Override
    public Object call() {
        return this.describe();
    }
}
