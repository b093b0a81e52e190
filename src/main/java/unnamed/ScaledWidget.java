/*
 * A widget that scales its model uniformly by a fixed factor. The factor multiplies the size value
 * passed to the superclass, and applyScale applies it to the GL state on all three axes. Every
 * instance reports the same static style.
 */
package unnamed;

public class ScaledWidget extends BaseWidget {
	public static ResourceLocation defaultStyle = new ResourceLocation(MessageStrings.strings[0x41f9 & 0xdfb]);
	public ItemGrouper owner;
	public float scale;
	public PassiveMobEntity2 listener;
	public SliderWidget2 handler;

	public ScaledWidget(RenderContext3 owner, AbstractBiome listener, float handler, float scale) {
		super(owner, listener, handler * scale);
		this.scale = scale;
		this.attach(new HeldItemLayer(this));
		this.attach(new TextFieldScreen(this, this));
	}

	public ResourceLocation getStyle(SizedWidget handler) {
		return defaultStyle;
	}

	public void applyScale(SizedWidget handler, float deltaTime) {
		GlStateCache.scale(this.scale, this.scale, this.scale);
	}

	/**
	 * Bridges the general type to the SizedWidget form; any other handler type fails the cast with
	 * a ClassCastException.
	 */
	@Override
	public void applyScale(AnimatedEntity handler, float deltaTime) {
		this.applyScale((SizedWidget)handler, deltaTime);
	}

	@Override
	public void resetOrigin() {
		GlStateCache.translate(0.0F, 1.8775511F * 0.099864125F, 0.0F);
	}

	@Override
	public ResourceLocation getStyle(Entity2 handler) {
		return this.getStyle((SizedWidget)handler);
	}
}
