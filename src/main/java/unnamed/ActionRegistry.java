package unnamed;

import java.util.UUID;

/** The default skin of a player without a skin texture: one of the two default models, by UUID. */
public class ActionRegistry {
    public static ResourceLocation getDefault() {
        return PlayerHeadRenderer.steveSkin;
    }

    /** Odd UUID hashes get the slim model's skin, even ones the default skin. */
    public static ResourceLocation forUuid(UUID uuid) {
        return (uuid.hashCode() & 1) == 1 ? PlayerHeadRenderer.alexSkin : PlayerHeadRenderer.steveSkin;
    }
}
