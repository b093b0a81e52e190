/*
 * Maps an item stack to one of two FactorStrings labels, chosen by the lowest bit of its meta, so
 * it can be used as a Guava Function.
 */
package unnamed;

import com.google.common.base.Function;

public class NameLabelFunction implements Function {
    public ParticleEffectSpawner formatter;
    public Dimensions source;
    public Difficulty labels;
    public AttributeModifier sorter;

    public String labelFor(final EffectInstance stack) {
        // Both masks reduce to 1, so odd meta selects entry 14 and even meta selects entry 15.
        return (stack.getMeta() & (0x1231 & ~0x3fb4)) == (0x2043 & 0x201) ? FactorStrings.strings[0x664e & ~0x6fd1] : FactorStrings.strings[0x103f & 0x80f];
    }

    @Override
    public Object apply(final Object input) {
        return this.labelFor((EffectInstance) input);
    }
}
