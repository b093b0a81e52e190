package unnamed;

/** Draws a part of the bound texture, for a texture of any size. */
public class DrawHelper {
    /** A width by height rectangle at x, y from the texture region at u, v of a textureWidth by textureHeight texture. */
    public static void drawTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        float uScale = 1.0F / textureWidth;
        float vScale = 1.0F / textureHeight;
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(x, y + height, 0.0).tex(u * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y + height, 0.0).tex((u + width) * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y, 0.0).tex((u + width) * uScale, v * vScale).endVertex();
        buffer.pos(x, y, 0.0).tex(u * uScale, v * vScale).endVertex();
        tessellator.draw();
    }
}
