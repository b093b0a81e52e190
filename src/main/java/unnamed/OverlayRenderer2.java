/*
 * Draws an additive overlay pass over a TrainEntity: binds TEXTURE and sets blend, depth, alpha
 * and lighting state. It then renders the parent renderer's model again and restores the parent's
 * lightmap and the GL state. The interface method casts any AnimatedEntity to TrainEntity, so
 * other entity types throw ClassCastException.
 */
package unnamed;

public class OverlayRenderer2 implements Drawable
{
    public static ResourceLocation TEXTURE;
    public TrainRenderer parent;
    public BeamTransform delegate;
    public LivingEntityLayerRenderer layer;
    public ListWidget2 context;
    public OverlayState state;
    public OverlaySource source;
    public static String sourceTag = "CL_00002419";
    
    static {
        OverlayRenderer2.TEXTURE = new ResourceLocation(StringTable2.STRINGS[363]);
    }
    
    public OverlayRenderer2(final TrainRenderer renderer) {
        this.parent = renderer;
    }
    
    @Override
    public void render(final AnimatedEntity entity, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.render((TrainEntity)entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
    
    public void render(final TrainEntity entity, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.parent.bindTexture(OverlayRenderer2.TEXTURE);
        GlStateCache.enableBlend();
        GlStateCache.disableAlpha();
        // GL_ONE for both factors adds the overlay's colour to what is already drawn.
        GlStateCache.blendFunc(1, 1);
        GlStateCache.disableLighting();
        // 514 is GL_EQUAL, so the overlay only lands on pixels at exactly the depth the model
        // already wrote.
        GlStateCache.depthFunc(514);
        // full-bright lightmap coordinates
        final int lightmap = 61680;
        // 61680 % 65536 is 61680 and 61680 / 65536 is 0, giving coordinates (61680, 0).
        final int lightmapU = lightmap % 65536;
        final int lightmapV = lightmap / 65536;
        GlCompatibility.setLightmapCoords(GlCompatibility.lightmapUnit, lightmapU / 1.0f, lightmapV / 1.0f);
        GlStateCache.enableLighting();
        GlStateCache.color(1.0f, 1.0f, 1.0f, 1.0f);
        // The overlay hooks run in a begin and end pair, each guarded by the same isEnabled check.
        if (DisplayBootstrap.isEnabled()) {
            Defaults.beginOverlay();
        }
        this.parent.getModel().render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        if (DisplayBootstrap.isEnabled()) {
            Defaults.endOverlay();
        }
        // Restores the parent's lighting for the entity's block position after the full-bright
        // override.
        this.parent.setLightmap(new BlockPos(entity), partialTicks);
        GlStateCache.disableBlend();
        GlStateCache.enableAlpha();
        // 515 is GL_LEQUAL, returning depth testing to less-or-equal after the equal-only overlay
        // pass.
        GlStateCache.depthFunc(515);
    }
    
    @Override
    public boolean isVisible() {
        // Always false.
        return false;
    }
}
