/*
 * A task that takes a map of profile textures and, for the skin entry and the cape entry each,
 * asks the task's skin cache to load it with the task's callback.
 */
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

public class SkinTextureLoader implements Runnable
{
    public Map textures;
    public TextureLoadTask profile;
    public ModuleCategory callback;

    @Override
    public void run()
    {
        // Types missing from the map are skipped, so a map with neither entry does nothing.
        if (textures.containsKey(MinecraftProfileTexture.Type.SKIN))
        {
            profile.skinCache.loadSkinWithCallback((MinecraftProfileTexture) textures.get(MinecraftProfileTexture.Type.SKIN),
                    MinecraftProfileTexture.Type.SKIN, profile.callback);
        }

        if (textures.containsKey(MinecraftProfileTexture.Type.CAPE))
        {
            profile.skinCache.loadSkinWithCallback((MinecraftProfileTexture) textures.get(MinecraftProfileTexture.Type.CAPE),
                    MinecraftProfileTexture.Type.CAPE, profile.callback);
        }
    }

    public SkinTextureLoader(TextureLoadTask task, Map map)
    {
        profile = task;
        textures = map;
    }
}
