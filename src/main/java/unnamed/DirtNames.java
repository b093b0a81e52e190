package unnamed;

import com.google.common.base.Function;

/** Variant names of the dirt item, by damage value (the DirtType index): plain dirt, coarse dirt and podzol. */
public class DirtNames implements Function<EffectInstance, String> {
    public static String[] VARIANT_NAMES = {"default", "coarse", "podzol"};

    public String apply(EffectInstance stack) {
        int meta = stack.getDamage();
        return VARIANT_NAMES[meta >= 0 && meta < VARIANT_NAMES.length ? meta : 0];
    }
}
