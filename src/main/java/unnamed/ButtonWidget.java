/*
 * A widget that draws one texture near its centre, tinted by a colour its ColorBlend picks from
 * whether the pointer is inside. Its tick, key, dispose and activate hooks do nothing.
 */
package unnamed;

public class ButtonWidget extends AbstractWidget2 {

	public RangeFilter sprite;
	public ColorBlend bounds;
	public ResourceLocation parentTree;

	@Override
	public void onTick() {
	}

	@Override
	public void onHover(float currentX, float currentY, boolean skipAnimation) {
		float w = 1.0277778F * 2.4324324F;
		// The blend gets true only when skipAnimation is set and the point lies inside the widget,
		// so the hover colour never appears without that flag.
		int color = this.bounds.mix(skipAnimation && this.contains2(currentX, currentY));
		// The packed colour is split into normalized channels so the GL tint matches it before the
		// texture is drawn.
		GlStateCache.setColor(
				ColorBits.normalizedRed(color),
				ColorBits.normalizedGreen(color),
				ColorBits.normalizedBlue(color),
				ColorBits.normalizedAlpha(color)
		);
		// The texture's corner is placed w left of and above the widget's centre.
		AbstractOverlayScreen.drawTexture(this.parentTree, w, this.x + this.width / 2.0F - w, this.y + this.height / 2.0F - w);
	}

	@Override
	public void onKey(char keyChar, int key) {
	}

	@Override
	public void onDispose() {
	}

	@Override
	public void onActivate() {
	}

	/**
	 * x and y go only to the ColorBlend, not to the widget's position.
	 */
	public ButtonWidget(AbstractWidget2 parent, ResourceLocation texture, int x, int y) {
		super(parent);
		this.parentTree = texture;
		this.bounds = new ColorBlend(x, y);
	}

}
