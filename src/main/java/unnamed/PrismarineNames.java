package unnamed;

import com.google.common.base.Function;

/** Variant names of the prismarine item, by damage value. */
public class PrismarineNames implements Function<EffectInstance, String> {
    public static String[] VARIANT_NAMES = {"rough", "bricks", "dark"};

    public String apply(EffectInstance stack) {
        int meta = stack.getDamage();
        return VARIANT_NAMES[meta >= 0 && meta < VARIANT_NAMES.length ? meta : 0];
    }
}
