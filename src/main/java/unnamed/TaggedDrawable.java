/*
 * Draws the delegate's model as an additive overlay at forced full lightmap brightness, then
 * re-applies the entity's own packed light and lets the delegate draw its extras. Blending is
 * turned on and alpha off at the start, and the end turns blending off and alpha back on.
 */
package unnamed;

public class TaggedDrawable implements Drawable {
	public EntityMobAi delegate;
	public static String TAG;
	public static ResourceLocation location;
	public Palette3 texture;
	public ShaderHolder shader;
	
	public TaggedDrawable(final EntityMobAi delegate) {
		this.delegate = delegate;
	}
	
	public void renderEntry(final AiMob il, final float swing, final float swingAmount, final float partialTicks, final float age, final float yaw, final float pitch,
			final float scale) {
		this.delegate.setLocation(location);
		GlStateCache.enableBlend();
		GlStateCache.disableAlpha();
		// With both factors 1, source and destination colors are added, brightening whatever lies
		// underneath.
		GlStateCache.blendFunc(1, 1);
		if (il.isHovered()) {
			GlStateCache.setAlphaTest(false);
		} else {
			GlStateCache.setAlphaTest(true);
		}
		final int light;
		light = 61680;
		final int lightU;
		// 61680 is below 65536, so U is 61680 and V is 0.
		lightU = light % 65536;
		final int lightV;
		lightV = light / 65536;
		GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, lightU / 1.0f,
				lightV / 1.0f);
		GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		if (DisplayBootstrap.isRenderCapable()) {
			Defaults.beginPass();
		}
		this.delegate.getModel().render(il, swing, swingAmount, age, yaw, pitch, scale);
		if (DisplayBootstrap.isRenderCapable()) {
			Defaults.endPass();
		}
		final int packedLight;
		// getSize supplies the entity's packed light; re-applying it after the model pass keeps
		// renderExtra from inheriting the forced brightness.
		packedLight = il.getSize(partialTicks);
		// split the packed light value into its two lightmap coordinates
		final int packedU;
		packedU = packedLight % 65536;
		final int packedV;
		packedV = packedLight / 65536;
		GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, packedU / 1.0f,
				packedV / 1.0f);
		this.delegate.renderExtra(il, partialTicks);
		GlStateCache.disableBlend();
		GlStateCache.enableAlpha();
	}
	
	@Override
	public void render(final AnimatedEntity i, final float swing, final float swingAmount, final float partialTicks, final float age, final float yaw, final float pitch,
			final float scale) {
		// Any AnimatedEntity that is not an AiMob fails this cast with a ClassCastException.
		this.renderEntry((AiMob) i, swing, swingAmount, partialTicks, age, yaw, pitch, scale);
	}
	
	@Override
	public boolean isVisible() {
		return false;
	}
	
	static {
		TaggedDrawable.TAG = "CL_00002410";
		TaggedDrawable.location = new ResourceLocation(
				ShellCommandTaskNames.LOCATION[0x2377 & 0x176]);
	}
}
