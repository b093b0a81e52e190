package unnamed;

/**
 * The wither renderer's glow layer: while the wither's age is above zero (the phase its renderer
 * shrinks it and blinks its texture in), a slightly larger copy of its model is drawn over it in its
 * pose, with the renderer's texture shifted by the age and added on top at half strength, as the
 * charged creeper's glow is drawn. No file here gives the glow its own texture, so the wither's is
 * used.
 */
public class EntityLayerRenderer implements Drawable {
    public PartRenderer renderer;
    public RobotModel model = new RobotModel(0.5F);

    public EntityLayerRenderer(PartRenderer renderer) {
        this.renderer = renderer;
    }

    /** The glow is drawn over the entity's own texture, never merged into it. */
    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void render(AnimatedEntity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
        EntityState3 wither = (EntityState3) entity;
        if (wither.getAge() <= 0) {
            return;
        }
        GlStateCache.depthMask(!wither.isInvisible());
        this.renderer.bindTexture(this.renderer.findTexture(wither));
        GlStateCache.matrixMode(5890);
        GlStateCache.loadIdentity();
        float shift = wither.getAge() + partialTicks;
        GlStateCache.translate(shift * 0.01F, shift * 0.01F, 0.0F);
        GlStateCache.matrixMode(5888);
        GlStateCache.enableBlend();
        GlStateCache.setColor(0.5F, 0.5F, 0.5F, 1.0F);
        GlStateCache.disableLighting();
        GlStateCache.blendFunc(1, 1);
        this.model.copyFrom(this.renderer.getModel());
        this.model.render(wither, swing, swingAmount, age, yaw, pitch, scale);
        GlStateCache.matrixMode(5890);
        GlStateCache.loadIdentity();
        GlStateCache.matrixMode(5888);
        GlStateCache.enableLighting();
        GlStateCache.disableBlend();
        GlStateCache.depthMask(true);
    }
}
