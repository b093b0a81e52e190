/*
 * A Guava Function that maps an EffectInstance to its effect's name. apply casts its argument, so
 * anything else throws ClassCastException, and then hands it to toName.
 */
package unnamed;

import com.google.common.base.Function;

public class TargetHolder implements Function {
    public ModelRegistry sourceHolder;
    public AbstractModelPart fallback;
    public HttpUtil converter;
    public EnumOptionList registry;
    public BlockVariantProvider typeLookup;
    public HudOverlay2 defaultValue;



    public String toName(EffectInstance effect) {
        return effect.getEffect().getName();
    }

    @Override
    public Object apply(Object object) {
        return this.toName((EffectInstance)object);
    }
}
