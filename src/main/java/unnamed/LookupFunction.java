/*
 * Guava function that maps an EffectInstance to the text of its key's registry entry.
 */
package unnamed;

import com.google.common.base.Function;

public class LookupFunction implements Function {
    public SerializableEntry entry;
    public ItemSource source;
    public Flags flags;
    public VertexArrayRenderer renderer;

    public String lookup(EffectInstance args) {
        return String.valueOf(ActionBase.REGISTRY.getKey(args.getKey()));
    }

    @Override
    public Object apply(Object o) {
        // Arguments that are not EffectInstance throw ClassCastException.
        return this.lookup((EffectInstance) o);
    }
}
