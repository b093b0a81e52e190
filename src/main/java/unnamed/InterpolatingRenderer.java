/*
 * Positions a chicken model by interpolating its motion values between the previous and current
 * tick and applying them to the shared GL state. The overrides for generic entity types cast to
 * Chicken and forward, so any other entity throws ClassCastException. Every chicken gets one
 * texture, built once in the static block.
 */
package unnamed;

public class InterpolatingRenderer extends BaseWidget {

    public RenderState renderState;
    public static ResourceLocation DEFAULT_TEXTURE;
    public FeatureType layer;
    public ModelPart modelPart;
    public TextureBinder textureBinder;
    public RenderOptions options;

    public InterpolatingRenderer(RenderContext3 context, ModelBase model, float shadowSize) {
        super(context, model, shadowSize);
    }

    public void render(Chicken chicken, float scale, float angle, float partialTicks) {
        // Linear interpolation: prev 10, current 20 and partialTicks 0.25 give 10 + 10 * 0.25 =
        // 12.5, so motion looks smooth between ticks.
        float velocity = chicken.prevVelocityY
                + (chicken.velocityY - chicken.prevVelocityY) * partialTicks;
        float wingAngle = chicken.prevSpinAngle
                + (chicken.spinAngle - chicken.prevSpinAngle) * partialTicks;
        float offsetY = 0.44F * 1.1363636F;
        GlStateCache.translate(0.0F, offsetY, 0.0F);
        // The translate and rotate calls apply in sequence, so each later one acts in the frame
        // left by the earlier ones; reordering them changes the pose.
        GlStateCache.rotate(
                1.0769231F * 167.14285F - angle, 0.0F, 1.0F, 0.0F);
        GlStateCache.rotate(velocity * 1.0F, 1.0F,
                0.0F, 0.0F);
        GlStateCache.rotate(wingAngle * 1.0F, 0.0F,
                1.0F, 0.0F);
        GlStateCache.translate(0.0F,
                -0.2F * 6.0F, 0.0F);
    }

    public float lerp(Chicken chicken, float partialTicks) {
        // Same interpolation as in render, applied to the wing rotation values.
        return chicken.prevWingRotation
                + (chicken.wingRotation - chicken.prevWingRotation) * partialTicks;
    }

    public ResourceLocation getTexture(Chicken chicken) {
        return DEFAULT_TEXTURE;
    }

    @Override
    public ResourceLocation getEntityTexture(Entity2 i) {
        return this.getTexture((Chicken) i);
    }

    @Override
    public float lerp(AnimatedEntity i, float f) {
        return this.lerp((Chicken) i, f);
    }

    @Override
    public void render(AnimatedEntity i, float scale, float angle, float partialTicks) {
        this.render((Chicken) i, scale, angle, partialTicks);
    }

    static {
        DEFAULT_TEXTURE = new ResourceLocation(SquidRendererStrings.STRINGS[0x2f47
                & 0x13e7]);
    }
}
