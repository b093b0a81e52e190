/*
 * Draws an entity as a camera-facing textured model. It translates to the render position, halves
 * the scale and turns by the viewer's yaw and pitch. It then draws transform with a fresh
 * EffectInstance, restores the matrix and calls the superclass render.
 */
package unnamed;

import net.minecraft.realms.RealmsSharedConstants;

public class ItemModelRenderer
extends EntityRenderer {
    public RequestFilter model;
    public RealmsSharedConstants realmsConstants;
    public ActionBase renderState;
    public Bounds bounds;
    public ModelSource transform;
    /** The render manager, whose viewer yaw and pitch the sprite turns to face. */
    public RenderContext3 hasBarrel;

    @Override
    public ResourceLocation getDefaultResult(Entity2 entity2) {
        return EntryIndex.DEFAULT_TEXTURE;
    }

    @Override
    public void renderModel(Entity2 entity2, double d, double d2, double d3, float f, float f2) {
        GlStateCache.pushMatrix();
        GlStateCache.translate((float)d, (float)d2, (float)d3);
        GlStateCache.enableBlend();
        // Each product is 0.5, for example 4.45 * 0.11235955 ≈ 0.5, so the scale is a uniform
        // half.
        GlStateCache.scale(4.45f * 0.11235955f, 0.037037037f * 13.5f, 3.3333333f * 0.15f);
        // The yaw is negated and applied before the pitch so that the model turns to face the
        // viewer.
        GlStateCache.rotate(-this.hasBarrel.playerViewY, 0.0f, 1.0f, 0.0f);
        GlStateCache.rotate(this.hasBarrel.playerViewX, 1.0f, 0.0f, 0.0f);
        this.bindTexture(EntryIndex.DEFAULT_TEXTURE);
        this.transform.render(this.createTransform(entity2), ModelFlags.DEFAULT);
        // The push and pop stay balanced, and blending is switched off only after this draw.
        GlStateCache.popMatrix();
        GlStateCache.disableBlend();
        // The superclass draws after popMatrix, so it uses the caller's matrix rather than the
        // scaled one.
        super.renderModel(entity2, d, d2, d3, f, f2);
    }

    public ItemModelRenderer(RenderContext3 renderContext3, ActionBase itemRegistry4, ModelSource modelSource) {
        super(renderContext3);
        this.hasBarrel = renderContext3;
        this.renderState = itemRegistry4;
        this.transform = modelSource;
    }

    public EffectInstance createTransform(Entity2 entity2) {
        // The masks give 1 and 0: 0x21 & 0x801 is 1, and every bit of 0x182 is set in 0x3DD3, so
        // the complement clears them. The entity argument is unused.
        return new EffectInstance(this.renderState, 0x21 & 0x801, ~0x3DD3 & 0x182);
    }
}
