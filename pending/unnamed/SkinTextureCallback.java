package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

/**
 * Called with the texture type, location and profile texture.
 */
public interface SkinTextureCallback {

    void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation location,
            MinecraftProfileTexture profileTexture);
}
