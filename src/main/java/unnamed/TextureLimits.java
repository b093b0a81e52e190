package unnamed;

import org.lwjgl.opengl.GL11;

/** What the graphics driver allows for textures. */
public class TextureLimits {

    /** The largest texture width and height the driver accepts (GL_MAX_TEXTURE_SIZE). */
    public static int getMaximumTextureSize() {
        return GL11.glGetInteger(GL11.GL_MAX_TEXTURE_SIZE);
    }
}
