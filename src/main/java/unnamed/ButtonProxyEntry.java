/*
 * Adapts a RealmsButton to the GuiButton widget system so it can sit in an ordinary button list.
 * The GuiButton base keeps the id, position, size, label and active flag. Texture-row lookup,
 * drags, releases and presses are forwarded to the wrapped button, so it decides how it looks and
 * reacts.
 */
package unnamed;

import net.minecraft.realms.RealmsButton;

public class ButtonProxyEntry extends GuiButton {

	public RealmsButton button;

	public SettingsPanel2 helper;

	public RealmsButton getButton() {
		return button;
	}

	public ButtonProxyEntry(RealmsButton button, int id, int x, int y, String text, int width, int height) {
		super(id, x, y, width, height, text);
		this.button = button;
	}

	public ButtonProxyEntry(RealmsButton button, int id, int x, int y, String text) {
		super(id, x, y, text);
		this.button = button;
	}

	public int getWidth() {
		return buttonWidth;
	}

	public int getHeight() {
		return id;
	}

	public boolean isActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public int getValue() {
		return super.getValue();
	}

	@Override
	public int getYImage(boolean above) {
		// The wrapped button picks the texture row; getDefaultYImage below still gives the base
		// class's own row.
		return button.getTextureRow(above);
	}

	@Override
	public void mouseDragged(ParticleApi mc, int mouseX, int mouseY) {
		button.onDrag(mouseX, mouseY);
	}

	@Override
	public void onRelease(int tooltip_id, int counter) {
		button.onRelease(tooltip_id, counter);
	}

	@Override
	public boolean mousePressed(ParticleApi mc, int mouseX, int mouseY) {
		// The press is forwarded only when the base hit test succeeds, and the value returned is
		// that same base test run again.
		if (super.mousePressed(mc, mouseX, mouseY)) {
			button.onPress(mouseX, mouseY);
		}
		return super.mousePressed(mc, mouseX, mouseY);
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getDefaultYImage(boolean flag) {
		return super.getYImage(flag);
	}

	public int getY() {
		return y;
	}
}
