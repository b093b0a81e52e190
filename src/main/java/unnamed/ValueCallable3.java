/*
 * When called, reports the level of the EffectInstance given at construction, converted with
 * String.valueOf.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ValueCallable3 implements Callable {
    public EventDispatcher3 handler;
    public ModelSource parent;
    public EffectInstance source;
    public ValueView context;

    public ValueCallable3(ModelSource parent, EffectInstance source) {
        this.parent = parent;
        this.source = source;
    }

    @Override
    public Object call() {
        return describe();
    }

    public String describe() {
        return String.valueOf(this.source.getLevel());
    }
}
