package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The block texture atlas: the sprites registered on it by name, and the atlas texture's location,
 * which the renderers that draw blocks bind under several names. Asking for a sprite that was
 * never registered gives the missing-texture sprite (find) or null (lookup).
 */
public class EntryIndex extends TextureMap {

    public static ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
    public static ResourceLocation TEXTURE = BLOCK_ATLAS;
    public static ResourceLocation DEFAULT = BLOCK_ATLAS;
    public static ResourceLocation DEFAULT_TEXTURE = BLOCK_ATLAS;
    public static ResourceLocation BODY = BLOCK_ATLAS;
    public static ResourceLocation PIECE_TEXTURE = BLOCK_ATLAS;

    public Map<String, EntryRef> sprites = new HashMap<>();
    public EntryRef missingSprite = new EntryRef("missing");

    /** The sprite of the location, registered on first use. */
    public EntryRef getEntry(ResourceLocation location) {
        return this.sprites.computeIfAbsent(location.toString(), EntryRef::new);
    }

    /** The registered sprite of the name, or null. */
    public EntryRef lookup(String name) {
        return this.sprites.get(name);
    }

    /** The registered sprite of the name, or the missing-texture sprite. */
    public EntryRef find(String name) {
        EntryRef sprite = this.sprites.get(name);
        return sprite != null ? sprite : this.missingSprite;
    }
}
