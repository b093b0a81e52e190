package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Renders a textured model built from quads. The UV bounds below all work out to multiples of
 * 1/32, and positions to small whole numbers before scaling.
 */
public class ModelEntityRenderer extends EntityRenderer
{
    public static ResourceLocation defaultModel;
    public RenderOption model;
    
    /**
     * Bridges the generic entity type to the arrow (Projectile3) overload. Any other entity throws
     * ClassCastException here.
     */
    @Override
    public ResourceLocation getDefaultModel(final Entity2 entity) {
        return this.getDefaultModel((Projectile3)entity);
    }
    
    @Override
    public void renderModel(final Entity2 entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.renderModel((Projectile3)entity, x, y, z, entityYaw, partialTicks);
    }
    
    public ResourceLocation getDefaultModel(final Projectile3 entity) {
        return ModelEntityRenderer.defaultModel;
    }
    
    public ModelEntityRenderer(final RenderContext3 context) {
        super(context);
    }
    
    static {
        ModelEntityRenderer.defaultModel = new ResourceLocation(CommandStrings.strings[0x257]);
    }
    
    /**
     * Every push is matched by the pop before super.renderModel, so the base class sees the
     * caller's matrix unchanged.
     */
    public void renderModel(final Projectile3 entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.bindTexture(this.getDefaultModel(entity));
        GlStateCache.color(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateCache.pushMatrix();
        GlStateCache.translate((float)x, (float)y, (float)z);
        // The interpolated angle is offset by 1.7142857 * 52.5 = 90 degrees about Y.
        GlStateCache.rotate(entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks - 1.7142857f * 52.5f, 0.0f, 1.0f, 0.0f);
        GlStateCache.rotate(entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks, 0.0f, 0.0f, 1.0f);
        final ApplicationContext camera = ApplicationContext.getInstance();
        final BufferBuilder buffer = camera.getScene();
        // Each variant shifts V by 10/32. With variant 0, the body spans V 0..5/32 and the end
        // caps V 5/32..10/32.
        final int variant = 0;
        final float minU = 0.0f;
        final float maxU = 0.4767442f * 1.0487804f;
        final float minV = (0 + variant * 10) / (1.1866666f * 26.966293f);
        final float maxV = (5 + variant * 10) / (11.5348835f * 2.7741935f);
        final float endMinU = 0.0f;
        final float endMaxU = 0.8111111f * 0.192637f;
        final float endMinV = (5 + variant * 10) / (0.7894737f * 40.533333f);
        final float endMaxV = (10 + variant * 10) / (9.915493f * 3.2272727f);
        // Scale works out to about 0.05625 model units per vertex unit.
        final float scale = 0.0019622094f * 28.666666f;
        GlStateCache.enableRescaleNormal();
        // This is positive only while recoilTicks exceeds the partial-tick fraction. The wobble
        // sin(3 * recoil) * recoil fades to zero as the counter nears it.
        final float recoil = entity.pauseTicks - partialTicks;
        if (recoil > 0.0f) {
            // wobble while the recoil counter runs down
            GlStateCache.rotate(-MathUtil.sin(recoil * (282.0f * 0.010638298f)) * recoil, 0.0f, 0.0f, 1.0f);
        }
        // Rotates 45 degrees about X, so the four 90-degree faces below sit diagonally.
        GlStateCache.rotate(0.9672131f * 46.525425f, 1.0f, 0.0f, 0.0f);
        GlStateCache.scale(scale, scale, scale);
        // Shifts the model by -4 units along X after scaling.
        GlStateCache.translate(-2.88f * 1.3888888f, 0.0f, 0.0f);
        GL11.glNormal3f(scale, 0.0f, 0.0f);
        // Mode 7 is GL_QUADS. Each quad needs exactly four vertices.
        buffer.begin(7, DefaultVertexFormats.vertexFormat);
        // End cap at x = -7 spanning ±2 in y and z.
        buffer.pos(-10.838709677419354 * 0.6458333333333334, -0.7551020408163265 * 2.6486486486486487, 0.21739130434782608 * -9.200000000000001).tex(endMinU, endMinV).endVertex();
        buffer.pos(-6.597701149425287 * 1.0609756097560976, 9.0 * -0.2222222222222222, 1.744186046511628 * 1.1466666666666667).tex(endMaxU, endMinV).endVertex();
        buffer.pos(-14.875 * 0.47058823529411764, 3.375 * 0.5925925925925926, 3.230769230769231 * 0.6190476190476191).tex(endMaxU, endMaxV).endVertex();
        buffer.pos(-21.24137931034483 * 0.32954545454545453, 0.7945205479452055 * 2.5172413793103448, 0.34146341463414637 * -5.857142857142857).tex(endMinU, endMaxV).endVertex();
        camera.refreshScene();
        // Same cap with reversed winding and negated normal, so it shows from the other side.
        GL11.glNormal3f(-scale, 0.0f, 0.0f);
        buffer.begin(7, DefaultVertexFormats.vertexFormat);
        buffer.pos(0.6666666666666666 * -10.5, 2.2222222222222223 * 0.9, -5.705882352941177 * 0.35051546391752575).tex(endMinU, endMinV).endVertex();
        buffer.pos(-19.833333333333332 * 0.35294117647058826, 1.6571428571428573 * 1.206896551724138, 12.8 * 0.15625).tex(endMaxU, endMinV).endVertex();
        buffer.pos(-66.88888888888889 * 0.10465116279069768, -1.5106382978723405 * 1.323943661971831, 0.25 * 8.0).tex(endMaxU, endMaxV).endVertex();
        buffer.pos(-10.5 * 0.6666666666666666, -8.142857142857144 * 0.24561403508771928, 1.3214285714285714 * -1.5135135135135136).tex(endMinU, endMaxV).endVertex();
        camera.refreshScene();
        // four faces around the long axis, each turned a further 90 degrees
        int side = 0;
        while (side < 4) {
            GlStateCache.rotate(59.51613f * 1.5121951f, 1.0f, 0.0f, 0.0f);
            GL11.glNormal3f(0.0f, 0.0f, scale);
            buffer.begin(7, DefaultVertexFormats.vertexFormat);
            // Face from x = -8 to 8 and y = -2 to 2 in its own plane.
            buffer.pos(-128.0 * 0.0625, -4.086956521739131 * 0.48936170212765956, 0.0).tex(minU, minV).endVertex();
            buffer.pos(13.818181818181818 * 0.5789473684210527, -1.3777777777777778 * 1.4516129032258065, 0.0).tex(maxU, minV).endVertex();
            buffer.pos(11.2 * 0.7142857142857143, 4.470588235294118 * 0.4473684210526316, 0.0).tex(maxU, maxV).endVertex();
            buffer.pos(-34.54545454545455 * 0.23157894736842105, 2.3835616438356166 * 0.8390804597701149, 0.0).tex(minU, maxV).endVertex();
            camera.refreshScene();
            ++side;
        }
        GlStateCache.popMatrix();
        // Undoes the enableRescaleNormal above.
        GlStateCache.disableRescaleNormal();
        super.renderModel(entity, x, y, z, entityYaw, partialTicks);
    }
}
