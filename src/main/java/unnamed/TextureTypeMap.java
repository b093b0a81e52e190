package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

/**
 * Maps each texture type's ordinal to a switch index: SKIN to 1, CAPE to 2, and any other type to
 * 0.
 */
public class TextureTypeMap
{
    public SkinManager skinManager;
    public static int[] TYPE_INDEX = new int[MinecraftProfileTexture.Type.values().length];
    public TextureCache textureCache;
    public ProfileLoader profileLoader;

    // Switch indices for each texture type
    static
    {
        try
        {
            // Catching NoSuchFieldError leaves the slot at 0 if the constant is missing, so the
            // class still loads.
            TYPE_INDEX[MinecraftProfileTexture.Type.SKIN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            TYPE_INDEX[MinecraftProfileTexture.Type.CAPE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
