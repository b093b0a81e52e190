package unnamed;

import com.google.common.base.Function;

/** Variant names of the cobblestone wall item, by damage value: the plain and the mossy wall. */
public class CobblestoneWallNames implements Function<EffectInstance, String> {
    public static String[] VARIANT_NAMES = {"normal", "mossy"};

    public String apply(EffectInstance stack) {
        int meta = stack.getDamage();
        return VARIANT_NAMES[meta >= 0 && meta < VARIANT_NAMES.length ? meta : 0];
    }
}
