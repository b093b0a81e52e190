package unnamed;

import com.google.common.collect.Lists;
import java.util.List;

/**
 * The potion table the potion item reads by damage value: its effects (lookup), its liquid colour
 * (colorOf) and the name key of a potion without effects (nameOf), and the brewing step that turns a
 * damage value by an ingredient's brewing key (brew). A damage value's low four bits name its
 * effect, bit 5 makes it level II, bit 6 longer, bit 13 drinkable and bit 14 splash (the values
 * the ingredients' keys build). The base times are this project's own (no file here gives them),
 * scaled by each effect's duration multiplier.
 */
public class RequirementLookup {
    /** The potion id of each value of the low four bits; 0 for none. */
    public static int[] EFFECT_BY_KIND = {0, 10, 1, 12, 19, 6, 16, 0, 18, 5, 2, 8, 7, 13, 14, 0};

    public static List lookup(int damage, boolean onlyDisplay) {
        int id = EFFECT_BY_KIND[damage & 15];
        if (id == 0 || (damage & 0x6000) == 0) {
            return null;
        }
        int amplifier = (damage & 32) != 0 ? 1 : 0;
        int duration = Potion.potionsById[id].isInstant() ? 1 : (int) (((damage & 64) != 0 ? 9600 : 3600) * Potion.potionsById[id].getDurationMultiplier()) >> amplifier;
        return Lists.newArrayList(new Requirement(id, (damage & 16384) != 0 ? duration * 3 / 4 : duration, amplifier));
    }

    /** The effect's colour (the Potion's fourth constructor value), white (no tint) for a potion without effects. */
    public static int colorOf(int damage, boolean onlyDisplay) {
        List effects = lookup(damage, onlyDisplay);
        return effects == null ? 0xFFFFFF : Potion.potionsById[((Requirement) effects.get(0)).getIndex()].getMaxLevel();
    }

    /** An empty key, so the item's own name stands alone. */
    public static String nameOf(int damage) {
        return "";
    }

    /**
     * The damage value an ingredient's brewing key makes of a potion's: "+n" sets bit n, "-n" clears
     * it, "&n" asks that bit n be set (else the ingredient does nothing to this potion).
     */
    public static int brew(int damage, String key) {
        int result = damage;
        for (int i = 0; i < key.length(); ) {
            char op = key.charAt(i);
            int end = ++i;
            while (end < key.length() && Character.isDigit(key.charAt(end))) {
                ++end;
            }
            int bit = 1 << Integer.parseInt(key.substring(i, end));
            i = end;
            if (op == '+') {
                result |= bit;
            } else if (op == '-') {
                result &= ~bit;
            } else if (op == '&' && (result & bit) == 0) {
                return damage;
            }
        }
        return result;
    }
}
