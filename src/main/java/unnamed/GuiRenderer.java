/*
 * Draws screen-space quads for the user interface: textured rectangles from a 256x256 sheet or
 * from a texture of any size, sprite-bounded rectangles, flat and top-to-bottom graded color
 * fills, one-unit lines, and text through a passed font. Each quad goes the same way: the instance
 * ApplicationContext.getInstance returns supplies a buffer, four vertices are added, and
 * ctx.draw() submits them. The color methods turn texturing off and blending on through
 * GlStateCache and turn them back afterwards, so a texture drawn next is textured again. zLevel is
 * used only by drawQuad and drawSprite; every other quad sits at depth 0.
 */
package unnamed;

public class GuiRenderer {
    /**
     * Set in the static block below; static initializers run in textual order, so the texture
     * fields above are already set when it is assigned.
     */
    public static ResourceLocation tessellator;
    /**
     * Vertex depth for drawQuad and drawSprite only; 0 unless a caller sets it.
     */
    public float zLevel;
    public static ResourceLocation textureLocation = new ResourceLocation(FieldStrings.strings[924]);
    public static ResourceLocation secondaryTextureLocation = new ResourceLocation(FieldStrings.strings[925]);
    /** The same texture under the name the list screens draw their background with. */
    public static ResourceLocation defaultTexture = textureLocation;

    static {
        tessellator = new ResourceLocation(FieldStrings.strings[926]);
    }

    /**
     * Maps a width x height screen rectangle at (x, y) onto the same-size region at (textureX,
     * textureY), one texel per unit. Example: textureX 20, width 12 gives u from 20/256 = 0.078125
     * to 32/256 = 0.125.
     */
    public void fillRect(int x, int y, int textureX, int textureY, int width, int height) {
        // Texture coordinates are scaled for a 256x256 texture.
        final float texWidth = 0.00390625F;
        final float texHeight = 0.00390625F;
        final ApplicationContext ctx = ApplicationContext.getInstance();
        BufferBuilder buffer = ctx.getScene();
        // POSITION_TEX vertices carry no color of their own.
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(x, y + height, 0.0).tex(textureX * texWidth, (textureY + height) * texHeight).endVertex();
        buffer.pos(x + width, y + height, 0.0).tex((textureX + width) * texWidth, (textureY + height) * texHeight).endVertex();
        buffer.pos(x + width, y, 0.0).tex((textureX + width) * texWidth, textureY * texHeight).endVertex();
        buffer.pos(x, y, 0.0).tex(textureX * texWidth, textureY * texHeight).endVertex();
        ctx.draw();
    }

    /** fillRect under the name the sliders draw their knob by. */
    public void drawTexturedQuad(int x, int y, int textureX, int textureY, int width, int height) {
        this.fillRect(x, y, textureX, textureY, width, height);
    }

    /**
     * Gradient fill at this instance's zLevel, with (x, y) and (right, bottom) as opposite
     * corners.
     */
    public void drawQuad(int x, int y, int right, int bottom, int side1Color, int side2Color) {
        this.drawColoredQuad(x, y, right, bottom, side1Color, side2Color, this.zLevel);
    }

    /**
     * Swapping first lets callers pass the ends in either order. The fill spans from y+1 to y2, so
     * only the rows strictly between the ends are covered: y 10, y2 4 becomes y 4, y2 10 and fills
     * 5 up to 10.
     */
    public void drawVerticalLine(int x, int y, int y2, int color) {
        if (y2 < y) {
            int temp = y;
            y = y2;
            y2 = temp;
        }

        drawColoredRect((float)x, (float)(y + 1), (float)(x + 1), (float)y2, color);
    }

    // Colors are ARGB; the first one is used for the top edge, the second one for the bottom edge.
    public void drawColoredQuad(int x, int y, int right, int bottom, int side1Color, int side2Color, float zLevel) {
        // The mask after each shift keeps one byte even when the arithmetic shift drags in sign
        // bits: 0x80FF0000 gives alpha 128/255 ≈ 0.502, red 1, green and blue 0.
        float alpha1 = (float)(side1Color >> 24 & 255) / 255.0F;
        float red1 = (float)(side1Color >> 16 & 255) / 255.0F;
        float green1 = (float)(side1Color >> 8 & 255) / 255.0F;
        float blue1 = (float)(side1Color & 255) / 255.0F;
        float alpha2 = (float)(side2Color >> 24 & 255) / 255.0F;
        float red2 = (float)(side2Color >> 16 & 255) / 255.0F;
        float green2 = (float)(side2Color >> 8 & 255) / 255.0F;
        float blue2 = (float)(side2Color & 255) / 255.0F;
        // Blending lets alpha take effect, texturing is off so the vertex colors are drawn as
        // given, and the alpha test is off so faint pixels are not dropped.
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GlStateCache.disableAlphaTest();
        GlStateCache.blendFunc(770, 771, 1, 0);
        // This shade model setting and the one after the draw must stay paired, since GlStateCache
        // state outlives this call.
        GlStateCache.shadeModel(7425);
        ApplicationContext ctx = ApplicationContext.getInstance();
        BufferBuilder buffer = ctx.getScene();
        buffer.begin(7, DefaultVertexFormats.POSITION_COLOR);
        // The two top vertices share the first color and the two bottom ones the second.
        buffer.pos((double)right, (double)y, (double)zLevel).color(red1, green1, blue1, alpha1).endVertex();
        buffer.pos((double)x, (double)y, (double)zLevel).color(red1, green1, blue1, alpha1).endVertex();
        buffer.pos((double)x, (double)bottom, (double)zLevel).color(red2, green2, blue2, alpha2).endVertex();
        buffer.pos((double)right, (double)bottom, (double)zLevel).color(red2, green2, blue2, alpha2).endVertex();
        ctx.draw();
        // Restores state so later textured draws are not left untextured or blended.
        GlStateCache.shadeModel(7424);
        GlStateCache.disableBlend();
        GlStateCache.enableAlphaTest();
        GlStateCache.enableTexture2D();
    }

    /**
     * Like fillRect for a texture of any size: u, v and the region size are in texels, divided by
     * textureWidth and textureHeight. Example: u 64, width 32, textureWidth 128 gives u from 0.5
     * to 0.75. A zero texture size makes the scale infinite.
     */
    public static void drawScaledTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        float uScale = 1.0F / textureWidth;
        float vScale = 1.0F / textureHeight;
        ApplicationContext ctx = ApplicationContext.getInstance();
        BufferBuilder buffer = ctx.getScene();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(x, y + height, 0.0).tex(u * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y + height, 0.0).tex((u + width) * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y, 0.0).tex((u + width) * uScale, v * vScale).endVertex();
        buffer.pos(x, y, 0.0).tex(u * uScale, v * vScale).endVertex();
        ctx.draw();
    }

    public void drawText(FontRenderer2 font, String text, int x, int y, int color) {
        font.drawString(text, x, y, color);
    }

    public void drawCenteredText(FontRenderer2 font, String text, int x, int y, int color) {
        // Centers by subtracting half the measured width, with integer division: x 100 and width
        // 41 start the text at 80.
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }

    /**
     * Stretches the icon's full UV bounds over width x height at zLevel; the icon's own pixel size
     * plays no part.
     */
    public void drawSprite(int x, int y, EntryRef icon, int width, int height) {
        ApplicationContext ctx = ApplicationContext.getInstance();
        BufferBuilder buffer = ctx.getScene();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos((double)x, (double)(y + height), (double)this.zLevel)
                .tex(icon.getMinU(), icon.getMaxV())
                .endVertex();
        buffer.pos((double)(x + width), (double)(y + height), (double)this.zLevel)
                .tex(icon.getMaxU(), icon.getMaxV())
                .endVertex();
        buffer.pos((double)(x + width), (double)y, (double)this.zLevel)
                .tex(icon.getMaxU(), icon.getMinV())
                .endVertex();
        buffer.pos((double)x, (double)y, (double)this.zLevel)
                .tex(icon.getMinU(), icon.getMinV())
                .endVertex();
        ctx.draw();
    }

    /**
     * width and height select the source region while destWidth and destHeight give the screen
     * size, so the region is stretched: width 16 drawn to destWidth 32 doubles it horizontally.
     */
    public static void drawTexturedRegion(int x, int y, float srcX, float srcY, int width, int height, int destWidth, int destHeight, float textureWidth, float textureHeight) {
        float uScale = 1.0F / textureWidth;
        float vScale = 1.0F / textureHeight;
        ApplicationContext ctx = ApplicationContext.getInstance();
        BufferBuilder buffer = ctx.getScene();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(x, y + destHeight, 0.0).tex(srcX * uScale, (srcY + height) * vScale).endVertex();
        buffer.pos(x + destWidth, y + destHeight, 0.0).tex((srcX + width) * uScale, (srcY + height) * vScale).endVertex();
        buffer.pos(x + destWidth, y, 0.0).tex((srcX + width) * uScale, srcY * vScale).endVertex();
        buffer.pos(x, y, 0.0).tex(srcX * uScale, srcY * vScale).endVertex();
        ctx.draw();
    }

    /**
     * After ordering the ends, the fill spans x to x2+1 on one row, so both end columns are
     * included: x 7, x2 3 covers columns 3 to 7.
     */
    public void drawHorizontalLine(int x, int x2, int y, int color) {
        if (x2 < x) {
            int temp = x;
            x = x2;
            x2 = temp;
        }

        drawColoredRect((float)x, (float)y, (float)(x2 + 1), (float)(y + 1), color);
    }

    /**
     * The swaps leave left >= right and top >= bottom, so corners may come in either order and the
     * same area is filled.
     */
    public static void drawColoredRect(float left, float top, float right, float bottom, int color) {
        if (left < right) {
            float temp = left;
            left = right;
            right = temp;
        }

        if (top < bottom) {
            float temp = top;
            top = bottom;
            bottom = temp;
        }

        float alpha = (float)(color >> 24 & 255) / 255.0F;
        float red = (float)(color >> 16 & 255) / 255.0F;
        float green = (float)(color >> 8 & 255) / 255.0F;
        float blue = (float)(color & 255) / 255.0F;
        ApplicationContext ctx = ApplicationContext.getInstance();
        BufferBuilder buffer = ctx.getScene();
        GlStateCache.disableTexture2D();
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(770, 771, 1, 0);
        // Vertices have position only, so this GL color colors the whole rectangle.
        GlStateCache.color(red, green, blue, alpha);
        buffer.begin(7, DefaultVertexFormats.POSITION);
        buffer.pos(left, bottom, 0.0D).endVertex();
        buffer.pos(right, bottom, 0.0D).endVertex();
        buffer.pos(right, top, 0.0D).endVertex();
        buffer.pos(left, top, 0.0D).endVertex();
        ctx.draw();
        // Only texturing and blending are restored; the color set above stays in effect for later
        // draws.
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
    }

    /**
     * Same mapping as fillRect but with a float screen position, so the quad can start between
     * whole units; texture position and size stay integers over 256.
     */
    public void drawTextureQuad(float startX, float startY, int texX, int texY, int width, int height) {
        // Texture coordinates are scaled for a 256x256 texture.
        final float uScale = 0.00390625F;
        final float vScale = 0.00390625F;
        ApplicationContext ctx = ApplicationContext.getInstance();
        BufferBuilder buffer = ctx.getScene();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(startX + 0.0F, startY + height, 0.0).tex(texX * uScale, (texY + height) * vScale).endVertex();
        buffer.pos(startX + width, startY + height, 0.0).tex((texX + width) * uScale, (texY + height) * vScale).endVertex();
        buffer.pos(startX + width, startY + 0.0F, 0.0).tex((texX + width) * uScale, texY * vScale).endVertex();
        buffer.pos(startX + 0.0F, startY + 0.0F, 0.0).tex(texX * uScale, texY * vScale).endVertex();
        ctx.draw();
    }
}
