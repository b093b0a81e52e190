/*
 * Maps an effect instance to the name of the block matched to its key. apply casts its input, so
 * the class can be used as a Guava Function.
 */
package unnamed;

import com.google.common.base.Function;

public class NameExtractor2 implements Function {

    public LocalizedEntry localizedEntry;
    public StatusCommand source;
    public LayerRenderer3 clientState;

    public String extractName(EffectInstance effect) {
        ActionBase key = effect.getKey();
        Block entry = Block.forItem(key);
        return entry.getName();
    }

    @Override
    public Object apply(Object input) {
        return this.extractName((EffectInstance) input);
    }
}
