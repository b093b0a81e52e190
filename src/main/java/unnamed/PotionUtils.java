package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The liquid colours worked out per potion damage value, kept until the colour table changes. */
public class PotionUtils {
    public static Map<Integer, Integer> colorCache = new HashMap<Integer, Integer>();

    public static void clearColorCache() {
        colorCache.clear();
    }
}
