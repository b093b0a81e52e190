package unnamed;

import com.google.common.base.Function;

/** Variant names of the stone brick item, by damage value: plain, mossy, cracked and chiseled bricks. */
public class StoneBrickNames implements Function<EffectInstance, String> {
    public static String[] VARIANT_NAMES = {"default", "mossy", "cracked", "chiseled"};

    public String apply(EffectInstance stack) {
        int meta = stack.getDamage();
        return VARIANT_NAMES[meta >= 0 && meta < VARIANT_NAMES.length ? meta : 0];
    }
}
