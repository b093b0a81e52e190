package unnamed;

import com.google.common.base.Function;

/** Variant names of the dispenser item, by damage value; the dispenser block has one form here, so every value reads as it. */
public class DispenserNames implements Function<EffectInstance, String> {
    public static String[] VARIANT_NAMES = {"default"};

    public String apply(EffectInstance stack) {
        int meta = stack.getDamage();
        return VARIANT_NAMES[meta >= 0 && meta < VARIANT_NAMES.length ? meta : 0];
    }
}
