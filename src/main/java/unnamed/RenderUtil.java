package unnamed;

/**
 * The overlay screens' drawing helpers (rounded boxes, textures, scissor, scale, click sound)
 * under the name these callers use.
 */
public abstract class RenderUtil extends AbstractScreen {

    /** A rounded box: outline, inner outline and fill colours. */
    public static void drawLayeredBox(float x, float y, float width, float height, float radius, int outlineColor, int innerOutlineColor, int fillColor) {
        drawRoundedBox(x, y, width, height, radius, outlineColor, innerOutlineColor, fillColor);
    }

    /** The same box under the name the buttons call it by. */
    public static void drawRoundedRect(float x, float y, float width, float height, float radius, int outlineColor, int innerOutlineColor, int fillColor) {
        drawRoundedBox(x, y, width, height, radius, outlineColor, innerOutlineColor, fillColor);
    }

    public static ScaleCalculator getResolution() {
        return getActiveScreenScale();
    }

    /** Limits drawing to the box, on a window of the given height and scale. */
    public static void scissor(int left, int top, int right, int bottom, int screenHeight, int scale) {
        applyScissor(left, top, right, bottom, scale, screenHeight);
    }

    /** A filled rounded box, drawn inside the panel's outlines. */
    public static void drawVerticalBar(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    // The settings screen's boxes and icons, under the names it draws them by.

    /** The rounded outline of a box. */
    public static void drawOutline(float x, float y, float width, float height, float radius, int color) {
        drawRoundedOutline(x, y, width, height, radius, color);
    }

    /** A rounded box of the colour. */
    public static void drawInsetBox(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    public static void drawShadowBox(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    /** The texture tinted with the ARGB colour. */
    public static void drawTexture(ResourceLocation location, float size, float x, float y, int color) {
        GlStateCache.color((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
        drawTexture(location, size, x, y);
    }
}
