package unnamed;

import com.google.common.base.Function;

/** Variant names of the log item: the damage value's low two bits give the wood. */
public class LogNames implements Function<EffectInstance, String> {
    public static String[] WOOD_NAMES = {"oak", "spruce", "birch", "jungle"};

    public String apply(EffectInstance stack) {
        return WOOD_NAMES[stack.getDamage() & 3];
    }
}
