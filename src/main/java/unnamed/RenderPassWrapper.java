/*
 * Draws a chicken entity as a blended overlay. render casts the entity and passes it to
 * renderEntity. For a visible entity, renderEntity sets white colour, alpha blending and no
 * lighting, copies the renderer's model into spriteBatch and draws it. It then resets colour and
 * state.
 */
package unnamed;

public class RenderPassWrapper implements Drawable {

	public ColorCyclingRenderer state;
	/**
	 * Built with argument 0, since 0x69CC & ~0x6FDC is 0.
	 */
	public AbstractBiome spriteBatch = new LayeredPanel(0x69CC & ~0x6FDC);
	public Connection sprites;
	public SpriteRenderer2 renderer;
	
	public void renderEntity(ChickenEntity entity,
			float limbSwing,
			float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		if (!entity.isInvisible()) {
			GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			GlStateCache.enableBlend();
			GlStateCache.disableLighting();
			// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so output is mixed by
			// source alpha.
			GlStateCache.blendFunc(770, 771);
			
			// The model is copied on every call, so renderer must already be set by the
			// constructor.
			spriteBatch.copyFrom(renderer.getModel());
			// partialTicks is not passed on to the model
			spriteBatch.draw(entity, limbSwing,
					limbSwingAmount,
					ageInTicks, netHeadYaw, headPitch,
					scale);
			GlStateCache.resetColor();
			GlStateCache.restoreState();
		}
	}

	@Override
	public void render(AnimatedEntity entity, float limbSwing,
			float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Any entity that is not a ChickenEntity throws ClassCastException here.
		this.renderEntity((ChickenEntity) entity, limbSwing,
				limbSwingAmount,
				partialTicks, ageInTicks,
				netHeadYaw, headPitch,
				scale);
	}

	public RenderPassWrapper(SpriteRenderer2 renderer) {
		super();
		this.renderer = renderer;
	}

	@Override
	public boolean isVisible() {
		return (0x281 & ~0x5FF0) != 0;
	}

}
