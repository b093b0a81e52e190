package unnamed;

import com.google.common.base.Function;

/** Variant names of the double plant item (sunflower, lilac, tall grass, large fern, rose bush, peony), by damage value. */
public class TallFlowerNames implements Function<EffectInstance, String> {
    public static String[] VARIANT_NAMES = {"sunflower", "syringa", "grass", "fern", "rose", "paeonia"};

    public String apply(EffectInstance stack) {
        int meta = stack.getDamage();
        return VARIANT_NAMES[meta >= 0 && meta < VARIANT_NAMES.length ? meta : 0];
    }
}
