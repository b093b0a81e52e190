/*
 * A label that is never enabled and ignores activation, keys, dispose and hide. On hover it draws
 * its text, offset from its top-left corner.
 */
package unnamed;

public class HoverLabel extends NamedWidget {


	public HoverLabel (NamedJsonEntry noun, AbstractWidget2 entry) {
			super(noun, entry);
	}


	@Override
	public boolean isEnabled () { return false; }
	@Override
	public void onActivate () { }


	@Override
	public float getMaxWidth () {
			float textWidth = 1.5762712f * 7.612903f;
			// The width is the fixed text width while the style's enabled check is false, and zero
			// while it is true.
			return ((((NamedJsonEntry) this.getStyle()).getEnabledCheck().getAsBoolean() ? 0 : textWidth));
	}


	@Override
	public void onKey (char key, int code) { }
	@Override
	public void onDispose () { }


	@Override
	public void onHover (float mx, float my, boolean hasFocused) {
			FontRenderer layout = SizeRegistry.getCornerLayout();
			float pad = 1.92f * 4.166667f;
			float offH = 3.1914895f * 0.94f;
			// Translucent light grey label
			layout.drawText(this.label, this.left + pad, this.top + offH, 0x50D3D3D3);
	}


	@Override
	public void onHide () { }
}
