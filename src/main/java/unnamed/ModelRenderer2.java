/*
 * Render layer that draws the delegate's main model again with a fixed texture under blending and
 * an optional glow pass, then restores the GL state it changed at the start.
 */
package unnamed;

public class ModelRenderer2 implements Drawable
{
    public SpreadProjectile delegate;
    public TrackedValue layerHolder;
    public ChannelTaskHandler tessellator;
    public NameExtractor4 batch;
    public static String classId;
    public static ResourceLocation DEFAULT_STATE;
    
    static {
        // Texture bound before every pass, resolved once at class load from the shared string
        // table.
        ModelRenderer2.DEFAULT_STATE = new ResourceLocation(StringTable.STRINGS[~0x52d8 & 0x363]);
        ModelRenderer2.classId = "CL_00002418";
    }
    
    public ModelRenderer2(final SpreadProjectile delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public boolean isVisible() {
        // Result comes from a constant expression, so it never depends on the entity or any state.
        return (0x548 & ~0x5ddd) != 0x0;
    }
    
    public void renderPart(final SpecialEntity specialEntity, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.delegate.bindTexture(ModelRenderer2.DEFAULT_STATE);
        GlStateCache.enableBlend();
        GlStateCache.disableAlpha();
        GlStateCache.blendFunc(0x105 & 0xa59, ~0x4956 & 0x4801);
        GlStateCache.disableLighting();
        // Depth writes stay on only while the entity is not invisible.
        GlStateCache.depthMask(!specialEntity.isInvisible());
        // n6 is split into a remainder and a quotient by fixed divisors, giving the two
        // coordinates sent to the texture unit named by GlCompatibility.texCoordUnitId.
        final int n6 = 0x8800f8fd & 0x82f1f2;
        final int n7 = n6 % (0xa818680 & 0x64552807);
        final int n8 = n6 / (0xa44701d0 & 0x1a819003);
        GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, n7 / 1.0f, n8 / 1.0f);
        GlStateCache.enableLighting();
        GlStateCache.color(1.0f, 1.0f, 1.0f, 1.0f);
        // Begin and end use the same shader check, so the glow pass wraps only the model render
        // below.
        if (DisplayBootstrap.isShaderEnabled()) {
            Defaults.beginGlowPass();
        }
        this.delegate.getMainModel().render(specialEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        if (DisplayBootstrap.isShaderEnabled()) {
            Defaults.endGlowPass();
        }
        // Lightmap is reset from the entity and partialTicks after drawing and before the GL state
        // is restored.
        this.delegate.setLightmap(specialEntity, partialTicks);
        // A string of length one compared with zero is true, so depth writes are switched back on;
        // blend and alpha are then reversed too.
        GlStateCache.depthMask(" ".length() > (0x800AE20A ^ 0x800AE20A));
        GlStateCache.disableBlend();
        GlStateCache.enableAlpha();
    }
    
    @Override
    public void render(final AnimatedEntity animatedEntity, final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7) {
        // The cast throws ClassCastException for any entity that is not a SpecialEntity.
        this.renderPart((SpecialEntity)animatedEntity, n, n2, n3, n4, n5, n6, n7);
    }
}
