package unnamed;

/**
 * The glow drawn over a charged swelling mob (FogRenderer): a slightly larger copy of its model,
 * blended on top, with a texture that drifts as the mob ages.
 */
public class FogLayer implements Drawable {
    public static ResourceLocation GLOW_TEXTURE = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
    public FogRenderer renderer;
    public FogModel model = new FogModel(2.0F);

    public FogLayer(FogRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float headYaw, float headPitch, float scale) {
        if (!((LookupCache) entity).canBeHeld()) {
            return;
        }
        boolean invisible = entity.isInvisible();
        GlStateCache.depthMask(!invisible);
        this.renderer.bindTexture(GLOW_TEXTURE);
        // 5890 is GL_TEXTURE, 5888 GL_MODELVIEW: the texture slides a little each tick.
        GlStateCache.matrixMode(5890);
        GlStateCache.loadIdentity();
        float time = entity.ticksExisted + partialTicks;
        GlStateCache.translate(time * 0.01F, time * 0.01F, 0.0F);
        GlStateCache.matrixMode(5888);
        GlStateCache.enableBlend();
        GlStateCache.color(0.5F, 0.5F, 0.5F, 1.0F);
        GlStateCache.disableLighting();
        // 1, 1 is GL_ONE, GL_ONE: the glow adds its colour to the model below.
        GlStateCache.blendFunc(1, 1);
        this.model.copyFrom(this.renderer.getModel());
        this.model.render(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        GlStateCache.matrixMode(5890);
        GlStateCache.loadIdentity();
        GlStateCache.matrixMode(5888);
        GlStateCache.enableLighting();
        GlStateCache.disableBlend();
        GlStateCache.depthMask(invisible);
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
