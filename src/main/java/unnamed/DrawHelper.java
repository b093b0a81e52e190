package unnamed;

/** Draws a part of the bound texture, for a texture of any size: GuiRenderer's custom-size draw. */
public class DrawHelper {
    /** A width by height rectangle at x, y from the texture region at u, v of a textureWidth by textureHeight texture. */
    public static void drawTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        GuiRenderer.drawScaledTexture(x, y, u, v, width, height, textureWidth, textureHeight);
    }
}
