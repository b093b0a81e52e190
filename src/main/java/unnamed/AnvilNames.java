package unnamed;

import com.google.common.base.Function;

/** Variant names of the anvil item: the damage value's upper bits give how worn the anvil is. */
public class AnvilNames implements Function<EffectInstance, String> {
    public static String[] DAMAGE_NAMES = {"intact", "slightlyDamaged", "veryDamaged"};

    public String apply(EffectInstance stack) {
        int level = stack.getDamage() >> 2;
        return DAMAGE_NAMES[level >= 0 && level < DAMAGE_NAMES.length ? level : 0];
    }
}
