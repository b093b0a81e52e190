package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The potion table the potion item reads by damage value: its effects (lookup), its liquid colour
 * (colorOf) and the name key of a potion without effects (nameOf). Which effects each damage value
 * carries, and the potions' colours, are game data that no file here gives, so the table starts
 * empty: a damage value with no entry reads as a potion without effects, drawn untinted and named
 * by the item alone.
 */
public class RequirementLookup {
    /** The effects (Requirement) by damage value. */
    public static Map<Integer, List> effects = new HashMap<>();

    public static List lookup(int damage, boolean onlyDisplay) {
        return effects.get(damage);
    }

    /** White (no tint) for a potion without effects. */
    public static int colorOf(int damage, boolean onlyDisplay) {
        return 0xFFFFFF;
    }

    /** An empty key, so the item's own name stands alone. */
    public static String nameOf(int damage) {
        return "";
    }
}
