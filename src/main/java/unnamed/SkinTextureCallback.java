package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

/**
 * Called with the texture type, location and profile texture.
 */
public interface SkinTextureCallback {

    void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation location,
            MinecraftProfileTexture profileTexture);

    // The same call under the names the texture task and the skin cache use.

    default void complete(MinecraftProfileTexture.Type type, ResourceLocation location,
            MinecraftProfileTexture profileTexture) {
        onTextureLoaded(type, location, profileTexture);
    }

    default void onLoaded(MinecraftProfileTexture.Type type, ResourceLocation location,
            MinecraftProfileTexture profileTexture) {
        onTextureLoaded(type, location, profileTexture);
    }
}
