/*
 * A render layer that draws only charged entities that have not been removed. It binds a fixed
 * texture and sets the GL colour from the entity's current state, using ColorConfig's replacement
 * colours when DisplayBootstrap.availableDisplayModes() returns true. It then has the owning
 * renderer's rail renderer draw the entity. render casts its argument to ChargingEntity, so any
 * other entity type throws ClassCastException.
 */
package unnamed;

public class LayerRenderer3 implements Drawable
{
    public static String CLASS_ID = "CL_00002405";
    public RailCart renderer;
    public PathNodeEvaluator model;
    public static ResourceLocation DEFAULT_TEXT = new ResourceLocation(StringPool.STRINGS[0x37a]);
    @Override
    public boolean isVisible() {
        return true;
    }
    public void doRender(final ChargingEntity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final float partialTicks) {
        if (entity.isCharged() && !entity.isRemoved()) {
            this.renderer.bindTexture(LayerRenderer3.DEFAULT_TEXT);
            final Descriptors descriptor = entity.getCurrentState();
            float[] colors = Mob.getColors(descriptor);
            if (DisplayBootstrap.availableDisplayModes()) {
                colors = ColorConfig.getWolfCollarColors(descriptor, colors);
            }
            // Only the first three colour components are used, so the array must hold at least
            // three values.
            GlStateCache.setColor(colors[0], colors[1], colors[2]);
            // ageInTicks is not passed on; the rail renderer receives every other animation
            // argument in its original order.
            this.renderer.getRailRenderer().renderRail(entity, limbSwing, limbSwingAmount, netHeadYaw, headPitch, scaleFactor, partialTicks);
        }
    }

    @Override
    public void render(final AnimatedEntity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final float partialTicks) {
        this.doRender((ChargingEntity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, partialTicks);
    }

    public LayerRenderer3(final RailCart renderer) {
        this.renderer = renderer;
    }
}
