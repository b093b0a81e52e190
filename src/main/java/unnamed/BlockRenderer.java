/*
 * Draws an extra additive-blended pass of an entity's model, with an offset driven by the entity's
 * age, and skips entities whose canBeHeld() is false. render casts the entity and hands it to
 * renderBlock. renderBlock sets up blending, tint and an offset matrix under mode 5890. It then
 * draws through fontRendererStub with the model from the FogRenderer given to the constructor, and
 * afterwards undoes the blend, lighting and matrix changes.
 */
package unnamed;

public class BlockRenderer implements
        Drawable {
    public FogRenderer manager;
    public EffectRenderer renderState;
    public SingleSlotRule tessellator;
    public FogModel fontRendererStub = new FogModel(2.0F);
    public static ResourceLocation sprite = new ResourceLocation(StringTable2.strings[0x126]);
    public ParticleFactory5 dispatcher;
    public LightingHelper lighting;

    @Override
    public boolean isVisible() {
        return false;
    }

    public void renderBlock(LookupCache block, float u, float v, float zOffset, float width, float height, float depth, float scale) {
        // A creeper lightning has not charged leaves all state untouched.
        if (block.canBeHeld()) {
            boolean lit = block.isInvisible();
            // Enabled state is the inverse of the creeper's invisibility while drawing; line 55 sets it
            // to the lit value before returning.
            GlStateCache.depthMask(!lit);
            manager.bindTexture(sprite);
            GlStateCache.setMode(5890);
            GlStateCache.loadIdentity();
            float zPos = block.ticksExisted + zOffset;
            {
                // Each factor multiplies out to about 0.01, so at zPos 100 the translation is
                // about (1.0, 1.0, 0).
                GlStateCache.translate(zPos * (0.8072289F * 0.012388059F), zPos * (0.0043076924F * 2.3214285F), 0.0F);
            }
            GlStateCache.setMode(5888);

            {
                GlStateCache.enableBlend();
                {
                    // This works out to 0.5, a half-strength grey tint.
                    float shade = 0.8888889F * 0.5625F;
                    {
                        GlStateCache.setColor(shade, shade, shade, 1.0F);
                    }
                }
            }
            GlStateCache.disableLighting();
            GlStateCache.setBlendFunc(1, 1);
            {
                fontRendererStub.setBox(manager.getModel());
                fontRendererStub.addBox(block, u, v, width, height, depth, scale);
            }
            // Resetting the 5890-mode matrix keeps the age offset from carrying into later draws
            // before the mode returns to 5888.
            GlStateCache.setMode(5890);
            GlStateCache.loadIdentity();
            {
                GlStateCache.setMode(5888);
                GlStateCache.enableLighting();
            }

            GlStateCache.disableBlend();
            GlStateCache.depthMask(lit);
        }
    }

    public BlockRenderer(FogRenderer fogRenderer) {
        manager = fogRenderer;
    }

    @Override
    public void render(AnimatedEntity entity, float u, float v, float zOffset, float width, float height, float depth, float scale) {
        // Throws ClassCastException if the entity is not a LookupCache.
        renderBlock((LookupCache) entity, u, v, zOffset, width, height, depth, scale);
    }
}
