package unnamed;

/**
 * A graphics-layer model set that the resource reload refreshes (TextureUtils.reloadAllTextures
 * calls its reloadModels); the custom screen rules and GrowableIntArray only declare fields of it.
 * Which models it keeps no file here says, so reloadModels is not written yet.
 */
public class PotionModelRegistry {
}
