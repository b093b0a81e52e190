/*
 * Draws a bordered panel with a hover-dependent fill, a small texture frame and a centered
 * texture, and opens the module's list overlay when clicked.
 */
package unnamed;

public class OverlayPanel extends AbstractWidget2 {
	public static ResourceLocation panelTexture = new ResourceLocation(ClientStrings.STRINGS[0x299B & 0x01B8]);

	public EntryListScreen canvas;

	public BatEntity painter;

	/**
	 * The two masks give 0x20FFFFFF and 0x50FFFFFF.
	 */
	public ColorBlend fillColor = new ColorBlend(0x60FFFFFF & 0x34FFFFFF, 0x56FFFFFF & 0x78FFFFFF);
	public AbstractModule listener;

	@Override
	public void onActivate() {
	}

	@Override
	public void onKey(char typedChar, int keyCode) {
	}

	@Override
	public void onHover(float mouseX, float mouseY, boolean mouseEnabled) {
		// The first flag evaluates to true ((0x2045 & 0x9001) = 1) and the second to false, so mix
		// gets true only when the mouse is enabled and over the panel.
		AbstractOverlayScreen.drawInsetBox(this.originX, this.originY, this.width, this.height, this.fillColor.mix(mouseEnabled && this.contains2(mouseX, mouseY) ? (0x2045 & ~0x6FFE) != 0 : (~0x3A6F & 0x2A04) != 0));
		// All five border strips use the same colour, because each mask works out to 0x20FFFFFF.
		AbstractOverlayScreen.drawInsetBox(this.originX, this.originY + 1.0F, 1.0F, this.height - 2.0F, 0x20FFFFFF & 0x64FFFFFF);
		AbstractOverlayScreen.drawInsetBox(this.originX + this.width - 1.0F, this.originY + 1.0F, 1.0F, this.height - 2.0F, 0xA3FFFFFF & 0x34FFFFFF);
		// The product is 21, so this divider sits 21 units in from the right edge.
		AbstractOverlayScreen.drawInsetBox(this.originX + this.width - 1.6428572F * 12.782608F, this.originY + 1.0F, 1.0F, this.height - 2.0F, 0x20FFFFFF & 0xA0FFFFFF);
		AbstractOverlayScreen.drawInsetBox(this.originX, this.originY, this.width, 1.0F, 0x20FFFFFF & 0x68FFFFFF);
		AbstractOverlayScreen.drawInsetBox(this.originX, this.originY + this.height - 1.0F, this.width, 1.0F, 0x6BFFFFFF & 0x34FFFFFF);
		GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		// The products give a 9 by 9 frame placed 15 units left of the right edge and 5.5 below
		// the top.
		AbstractOverlayScreen.drawTextureFrame(panelTexture, this.originX + this.width - 16.034483F * 0.9354839F, this.originY + 0.54285717F * 10.131578F, 0.9189189F * 9.794118F, 0.040816326F * 220.5F);
		// The width offset is 21 and the vertical offset is 6, so a 21-wide texture is centered
		// horizontally; ~0 & ~0 is -1.
		SizeRegistry.getCurrent().drawTexture(LogPrefixStrings.entries[0x03E9 & 0x2FA1], this.originX + (this.width - 11.15625F * 1.882353F) / 2.0F, this.originY + 15.923077F * 0.3768116F, ~0 & ~0);
	}

	@Override
	public void onDismiss() {
	}

	@Override
	public void onDispose() {
	}

	public OverlayPanel(final AbstractWidget2 parent, final EntryListScreen screen, final AbstractModule module) {
		super(parent);
		this.listener = module;
		this.canvas = screen;
		// Clicking opens the module's list overlay on the screen
		this.setClickListener((mouseX, mouseY, button) -> {
			try {
				screen.setOverlay(new ListWidget2(screen, module));
				// 0x504 & 0x1000 is 0, so selection resets to the first index.
				screen.setSelectedIndex(0x504 & 0x1000);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// This evaluates to true.
			return (0x1013 & 0x684D) != 0;
		});
	}
}
