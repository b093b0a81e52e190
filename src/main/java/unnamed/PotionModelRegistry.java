package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A graphics-layer model set that the resource reload refreshes (TextureUtils.reloadAllTextures
 * calls reloadModels); the custom screen rules and GrowableIntArray only declare fields of it. Which
 * models it reads from the resource packs no file here says, so a reload drops the old set and finds
 * none.
 */
public class PotionModelRegistry {
    /** The models by name. */
    public static Map<String, Object> models = new HashMap<>();

    public static void reloadModels() {
        models.clear();
    }
}
