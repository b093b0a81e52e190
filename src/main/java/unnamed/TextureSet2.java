package unnamed;

import java.awt.image.BufferedImage;
import java.util.Arrays;

/**
 * Texture uploads taken while shaders are on. A shader texture set (BlockOffset) holds the base
 * texture's id and the ids of its normal and specular maps; the game's drawing samples the base
 * texture, which these fill as TextureUtil does.
 */
public class TextureSet2 {

    /** An image of size pixels, all of one colour. */
    public static int[] create(int size, int color) {
        int[] data = new int[size];
        Arrays.fill(data, color);
        return data;
    }

    /** Allocates the set's base texture at the given size and uploads the pixels into it. */
    public static void fill(BlockOffset textures, int[] data, int width, int height, boolean blur, boolean clamp) {
        TextureUtil.allocateTexture(textures.offsetX, width, height);
        TextureUtil.bindTexture(textures.offsetX);
        TextureUtil.uploadLevel(0, data, width, height, 0, 0, blur, clamp, false);
    }

    /** Uploads the mipmap levels of a frame at the given place in the bound texture. */
    public static void upload(int[][] data, int width, int height, int x, int y, boolean blur, boolean clamp) {
        TextureUtil.uploadMipmaps(data, width, height, x, y, blur, clamp);
    }

    /** Loads an image into the texture id. */
    public static void uploadTexture(int textureId, BufferedImage image, boolean blur, boolean clamp, Resolver resolver, ResourceLocation location, BlockOffset textures) {
        TextureUtil.createTexture(textureId, image, blur, clamp);
    }

    /** Binds the texture for drawing. */
    public static void track(RenderListener texture) {
        TextureUtil.bindTexture(texture.getPriority());
    }
}
