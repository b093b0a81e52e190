/*
 * Renders a Drifter as a single textured quad that turns to face the camera. The texture cell
 * comes from the drifter's variant and the tint cycles over its age. The tint uses two
 * phase-shifted cosines, or ColorConfig's timed colour when colour is enabled and that colour is
 * non-negative. All transforms happen between one push and pop, and the base renderer runs
 * afterwards in the untouched frame. The Entity2 overloads cast and forward to the Drifter
 * versions.
 */
package unnamed;

public class OrbRenderer extends EntityRenderer {
    public static ResourceLocation texture = new ResourceLocation(OrbRendererStrings.entries[0x6590 & 0x1990]);
    public static String classId = "CL_00000993";

    public SubPanel tessellator;
    public RenderPanel panel;
    public PanelLayout layout;
    public PanelStyle style;

    /** The render manager, whose view angles turn the quad to the camera. */
    public RenderContext3 renderContext;

    /**
     * The context is kept in this class's own field because render reads its playerViewX and
     * playerViewY.
     */
    public OrbRenderer(RenderContext3 renderContext) {
        super(renderContext);
        this.renderContext = renderContext;
        shadowSize = 0.014423078F * 10.4F;
        shadowOpaque = 0.07575758F * 9.9F;
    }

    public void render(Drifter drifter, double x, double y, double z, float yaw, float partialTicks) {
        GlStateCache.push();
        GlStateCache.translate((float)x, (float)y, (float)z);
        bindEntityTexture(drifter);
        // u0 and u1 come from the variant's remainder and v0 and v1 from its quotient, so the
        // variant selects one cell of a grid in the texture.
        int variant = drifter.getVariantTexture();
        float u0 = (variant % (0x4807 & 4) * (0x11 & 0x1c16) + (0x8a0 & 0x1200)) / (215.27272F * 0.2972973F);
        float u1 = (variant % (0x4554 & 5) * (0x4754 & 0x1818) + (0x2270 & 0x1091)) / (1.939394F * 33.0F);
        float v1 = (variant / (~0x6f78 & 0x2304) * (~0x7daf & 0x49bb) + (0x2208 & 0x40)) / (1.0F * 64.0F);
        float v0 = (variant / (0x1156 & ~0x3fdb) * (0x231 & 0x219c) + (0x314 & 0x10f0)) / (58.909092F * 1.0864197F);
        float f4 = 1.0F;
        float offsetX = 42.5F * 0.011764706F;
        float f6 = 1.0F * 0.25F;
        int brightness = drifter.getBrightnessForRender(partialTicks);
        // The packed brightness is split by remainder and quotient into two parts, which are sent
        // as texture coordinates for the unit GlCompatibility.texCoordUnitId.
        int br = brightness%(0xa4533049&0x4101cf00);
        int bg = brightness/(0x4095ac00&0xae610201);
        GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, br / 1.0F, bg / 1.0F);
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        float f8 = 249.06976F * 1.0238096F;
        // Adding partialTicks to age makes the colour change smoothly between ticks.
        float offsetY = (drifter.age+partialTicks)/2.0F;
        // cos+1 lies in 0 to 2, so r swings between zero and a fixed maximum. b uses a
        // phase-shifted cosine, so it peaks at a different time, while g stays constant.
        int r = (int) ((MathUtils.fastCos(offsetY+0.0F)+1.0F)*(0.35625f*1.4035088f)*(328.91306F*0.7752809F));
        int g = 0x65 & 0x6503;
        int b = (int) ((MathUtils.fastCos(offsetY+1.7692307F*2.3675773F)+1.0F)*(0.0402439F*2.4848485F)*(0.23636363F*1078.8462F));
        // The yaw is turned first and then the pitch, using the player's view angles, so the quad
        // faces the camera; swapping the two calls would skew it.
        GlStateCache.rotate(26.80851F*6.714286F-renderContext.playerViewY, 0.0F, 1.0F, 0.0F);
        GlStateCache.rotate(-renderContext.playerViewX, 1.0F, 0.0F, 0.0F);
        float f9 = 0.32400003F * 0.9259259F;
        GlStateCache.scale(1.1315789F * 0.2651163F, 4.38F * 0.06849315F, 1.275F * 0.23529413F);
        ApplicationContext vertexbuffer = ApplicationContext.getInstance();
        BufferBuilder worldrenderer = vertexbuffer.getScene();
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(770, 771);
        // The four vertices below must be added between begin and refreshScene.
        worldrenderer.begin(0x8df & 0x1027, ScreenRegistry.ClickTimings);

        int col1 = r;
        int col2 = 0x24ff & 0x42ff;
        int col3 = b;
        if(DisplayBootstrap.isColorEnabled()) {
            int color = ColorConfig.getTimedColor(offsetY);
            // A negative timed colour keeps the cosine colours; otherwise each channel is taken
            // from the colour by a shift and a mask.
            if(color >= 0) {
                col1 = color >> (0x838 & 0x16) & (0x10ff & ~0x5f00);
                col2 = color >> (~0x75f7 & 0x7409) & (0xff & ~0xd00);
                col3 = color >> (~0x7df5 & 0x401) & (0x20ff & 0x10ff);
            }
        }

        // Subtracting offsetX and f6 moves the quad's anchor off its corner, so the rotations turn
        // it around a point inside the quad.
        worldrenderer.vertex(0.0f-offsetX, 0.0f-f6, 0.0D).texture(u0, v0).color(col1, col2, col3, ~0x5e6f & 0x1283).normal(0.0F, 1.0F, 0.0F).endVertex();
        worldrenderer.vertex(f4-offsetX, 0.0f-f6, 0.0D).texture(u1, v0).color(col1, col2, col3, 0x8c2 & 0x85).normal(0.0F, 1.0F, 0.0F).endVertex();
        worldrenderer.vertex(f4-offsetX, 1.0F-f6, 0.0D).texture(u1, v1).color(col1, col2, col3, 0x22c3 & 0x1c80).normal(0.0F, 1.0F, 0.0F).endVertex();
        worldrenderer.vertex(0.0f-offsetX, 1.0F-f6, 0.0D).texture(u0, v1).color(col1, col2, col3, ~0x5f74 & 0xaf0).normal(0.0F, 1.0F, 0.0F).endVertex();
        vertexbuffer.refreshScene();
        GlStateCache.disableRescaleNormal();
        GlStateCache.disableBlend();
        GlStateCache.pop();
        // super.render runs after the pop, so the base renderer sees the original transform, not
        // the rotated and scaled one.
        super.render(drifter, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getTexture(Drifter entity) {
        return texture;
    }

    @Override
    public ResourceLocation getTexture(Entity2 entity) {
        // Casts; a non-Drifter entity throws ClassCastException.
        return getTexture((Drifter) entity);
    }

    @Override
    public void render(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        // Casts and forwards; a non-Drifter entity throws ClassCastException.
        render((Drifter) entity, x, y, z, yaw, partialTicks);
    }
}
