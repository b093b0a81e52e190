/*
 * Draws a PathingMob inside its own pushed matrix, then passes the same arguments to the base
 * renderMob. The Entity2 overloads cast to PathingMob, so any other entity throws
 * ClassCastException. Every mob binds the one static texture.
 */
package unnamed;

public class MobRenderer2 extends EntityRenderer {

    public static ResourceLocation shadowModel;

    public EntityModel legModel;
    public RenderModel model;

    public ResourceStreamHandler resourceHandler;

    public ShrinkingList shrinkingList;

    public IntFieldComparator comparator;

    public void renderMob(PathingMob mob, double x, double y, double z, float yaw, float partialTick) {
        GlStateCache.pushMatrix();
        // Lifts the model by 0.25 and turns it by 180 minus yaw about the vertical axis.
        GlStateCache.translate((float) x, (float) y + 0.10333333F * 2.419355F, (float) z);
        GlStateCache.rotate(0.7037037F * 255.78947F - yaw, 0.0f, 1.0f, 0.0f);
        float limbSwingAmount = mob.getTimeSinceHit() - partialTick;
        float limbSwing = mob.getDamageTaken() - partialTick;
        // limbSwing is floored at 0. The tilt happens only while limbSwingAmount is positive, with
        // angle fastCos(limbSwingAmount) times limbSwingAmount times limbSwing, divided by 10 and
        // signed by getForwardDirection.
        if (limbSwing < 0.0f) {
            limbSwing = 0.0f;
        }
        if (limbSwingAmount > 0.0f) {
            GlStateCache.rotate((((MathUtils.fastCos(limbSwingAmount) * limbSwingAmount) * limbSwing) / (30.0f * (1.0f / 3.0f))) * mob.getForwardDirection(), 1.0f, 0.0f, 0.0f);
        }
        float scale = 2.8557692F * 0.26262626F;
        GlStateCache.scale(scale, scale, scale);
        GlStateCache.scale(1.0f / scale, 1.0f / scale, 1.0f / scale);
        bindTexture(getRenderer(mob));
        // Both factors come to -1, which mirrors x and y before drawing. The last render argument
        // comes to 0.0625.
        GlStateCache.scale(-0.73684216F * 1.3571428F, -0.45F * 2.2222223F, 1.0f);
        legModel.render(mob, 0.0f, 0.0f, 1.2676057F * -0.078888886F, 0.0f, 0.0f, 0.5753425F * 0.10863095F);
        GlStateCache.popMatrix();
        super.renderMob(mob, x, y, z, yaw, partialTick);
    }

    public MobRenderer2(RenderContext3 context) {
        super(context);
        legModel = new EntityModel();
        // The shadow size comes to 0.5.
        shadowSize = 1.0277778F * 0.4864865F;
    }

    @Override
    public void renderMob(Entity2 entity, double x, double y, double z, float yaw, float partialTick) {
        renderMob((PathingMob) entity, x, y, z, yaw, partialTick);
    }

    public ResourceLocation getRenderer(PathingMob mob) {
        return shadowModel;
    }

    @Override
    public ResourceLocation getRenderer(Entity2 entity) {
        return getRenderer((PathingMob) entity);
    }

    static {
        shadowModel = new ResourceLocation(FactorStrings.entries[0x277 & 0x26f7]);
    }
}
