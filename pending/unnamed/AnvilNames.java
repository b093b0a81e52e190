package unnamed;

import com.google.common.base.Function;

/** Variant names of the anvil item: the damage value's upper bits give how worn the anvil is. */
public class AnvilNames implements Function<ItemStack, String> {
    public static String[] DAMAGE_NAMES = {"intact", "slightlyDamaged", "veryDamaged"};

    public String apply(ItemStack stack) {
        int level = stack.getDamage() >> 2;
        return DAMAGE_NAMES[level >= 0 && level < DAMAGE_NAMES.length ? level : 0];
    }
}
