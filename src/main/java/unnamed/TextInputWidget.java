/*
 * Edits a key-binding setting. A text field changes the binding's text, and a value label shows
 * the key name and, while armed, captures the next key or button as the key code. The active flag
 * holds the capture state and is shared by the click, release and key handlers. Each of those
 * handlers writes a new KeyBinding built from the current text and the chosen code, then refreshes
 * the label. While capturing, the text field is hidden. Rendering and ticks go to both children.
 */
package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class TextInputWidget extends NamedWidget
{
	public Projectile2 projectile;
	public boolean active;
	public InterpolatingRenderer renderer;
	public WidgetStyle style;
	public TextLabel valueLabel;
	public TextField textField;
	
	
	
	@Override
	public void renderAt(final float n, final float n2, final boolean b)
	{
		FontManager.getInstance().draw(((JsonSetting)this.getStyle()).getSettingText(), this.posX, this.posY + 0.3655914f * 4.102941f, ~0x381b41 & ~0x1e2e40);
		// The label is placed about 70 units in from the right edge and is about 70 wide and 12
		// high, before the call that takes the caller's arguments.
		this.valueLabel.renderAt(this.posX + this.width - 0.78409094f * 89.27536f, this.posY + 2.0f, 1.245614f * 56.19718f, 2.2692308f * 5.2881355f);
		this.valueLabel.renderAt(n, n2, b);
		// The text field sits about 230 units in from the right edge and is about 140 wide, so it
		// ends 90 units from the edge, leaving a 20-unit gap before the label.
		this.textField.renderAt(this.posX + this.width - 3449.9998f * 0.06666667f, this.posY + 2.0f, 1.0338984f * 135.40984f, 0.11904762f * 100.8f);
		this.textField.renderAt(n, n2, b);
	}
	
	@Override
	public boolean isEnabled()
	{
		// Always false, because 0x2600 & 0x4108 is 0.
		return (0x2600 & 0x4108) != 0x0;
	}
	
	@Override
	public float getMaxWidth()
	{
		// Returns 0 when the setting's active supplier is true, else about 14 (18 × 0.7777778).
		return ((JsonSetting)this.getStyle()).getActive().getAsBoolean() ? 0.0f : (18.0f * 0.7777778f);
	}
	
	public TextInputWidget(final JsonSetting setting, final AbstractWidget2 widget)
	{
		super(setting, widget);
		this.valueLabel = new TextLabel(this, setting.getBinding().getKeyName());
		this.textField = new TextField(this, setting.getBinding().getText());
		// The supplier re-reads the binding on every call, so the field follows bindings that are
		// changed elsewhere.
		this.textField.setTextSupplier((Supplier<String>) () -> {
			return setting.getBinding().getText();
		});
		// Each text change keeps the current key code and replaces only the text.
		this.textField.setTextChangedListener((Consumer<String>) oldText -> {
			setting.setBinding(new KeyBinding(oldText, setting.getBinding().getKeyCode()));
			return;
		});
		this.textField.setEnabledCheck((BooleanSupplier) setting::isEnabled);
		this.textField.setFocusListener((Consumer<Boolean>) setting::setEnabled);
		// The field is visible only while not capturing: the first mask gives true and the second
		// false.
		this.textField.setVisibleCheck(() -> {
			if (!this.active) {
				return (0x3223 & 0x4441) != 0x0;
			}
			return (0x8e2 & 0x100d) != 0x0;
		});
		// Every mouse event on the field records the setting's time and reports the event as
		// handled, since the mask is 1.
		this.textField.setMouseHandler((v1, v2, v3) -> {
			GameServices.getRegistry().getTimer().getRecord().record(setting.getTime());
			return (0x1031 & ~0x1a34) != 0x0;
		});
		this.setClickHandler((n, n2, n3) -> {
			// While capturing, n3 of 1 binds key code 0, and a click outside the label cancels
			// capture and restores the key name. Any other click reaches the text field.
			if (this.active) {
				if (n3 == (0x3bb & ~0x73fe)) {
					this.active = ((0x120e & 0x20) != 0x0);
					this.valueLabel.setEnabled((0x453c & ~0x577f) != 0x0);
					setting.setBinding(new KeyBinding(setting.getBinding().getText(), 0x1400 & 0x6228));
					this.valueLabel.setText(setting.getBinding().getKeyName());
					return (0x453 & ~0x67fa) != 0x0;
				}
				if (!this.valueLabel.contains(n, n2)) {
					this.active = ((0x302 & 0x4869) != 0x0);
					this.valueLabel.setEnabled((0x1a08 & 0x2147) != 0x0);
					this.valueLabel.setText(setting.getBinding().getKeyName());
					return (0x7365 & 0x899) != 0x0;
				}
			}
			this.textField.handleClick(n, n2, n3);
			return (0x201 & 0x88b) != 0x0;
		});
		this.setKeyHandler((n, n2, n3) -> {
			// while waiting for a binding, the extra mouse buttons are bound directly
			if ((n3 == (0x4406 & 0x81c) || n3 == (0x1285 & 0x2425) || n3 == (0x267 & 0xb) || n3 == (~0x7ff9 & 0x183)) && this.active) {
				this.active = ((~0x67fe & 0x2300) != 0x0);
				this.valueLabel.setEnabled((~0x7b77 & 0x243) != 0x0);
				setting.setBinding(new KeyBinding(setting.getBinding().getText(), n3 - (0x3064 & ~0x7991)));
				this.valueLabel.setText(setting.getBinding().getKeyName());
				return (~0x1fbc & 0x8b5) != 0x0;
			}
			else if (this.valueLabel.contains(n, n2) && n3 == (0x4395 & 0x2443)) {
				this.active = ((0xc30 & ~0x3e77) != 0x0);
				this.valueLabel.setEnabled((0x110 & 0x4200) != 0x0);
				setting.setBinding(new KeyBinding(setting.getBinding().getText(), ~0x7cfb & 0x48));
				this.valueLabel.setText(setting.getBinding().getKeyName());
				return (0x101b & ~0x777e) != 0x0;
			}
			else if (this.valueLabel.contains(n, n2) && !setting.isEnabled()) {
				this.active = !this.active ? ((0x41 & 0xe8f) != 0x0) : ((0x95 & 0x900) != 0x0);
				this.valueLabel.setEnabled(this.active);
				if (this.active) {
					this.valueLabel.setText(ClientStrings.STRINGS[0x1bf7 & ~0x3f18]);
				}
				else {
					this.valueLabel.setText(setting.getBinding().getKeyName());
				}
				return ((0x211 & 0x19af) != 0x0);
			}
			else {
				// The text field gets the release if it contains the point; otherwise an enabled
				// setting is disabled. This is the only branch that returns false.
				if (this.textField.contains(n, n2)) {
					this.textField.handleRelease(n, n2, n3);
				}
				else if (setting.isEnabled()) {
					setting.setEnabled((0x1640 & 0x4009) != 0x0);
				}
				return (~0x73b7 & 0x2301) != 0x0;
			}
		});
	}
	
	@Override
	public void onKey(final char c, final int n)
	{
		// A key pressed while capturing becomes the key code and ends capture, and the key is
		// still passed on to the text field.
		if (this.active) {
			this.active = ((~0x67ef & 0x6701) != 0x0);
			this.valueLabel.setEnabled((0x102c & 0x2041) != 0x0);
			((JsonSetting)this.getStyle()).setBinding(new KeyBinding(((JsonSetting)this.getStyle()).getBinding().getText(), n));
			this.valueLabel.setText(((JsonSetting)this.getStyle()).getBinding().getKeyName(), (0x409 & ~0x7f5a) != 0x0);
		}
		this.textField.onKey(c, n);
	}
	
	@Override
	public void onDispose()
	{
	}
	
	@Override
	public void onActivate()
	{
		this.textField.onActivate();
	}
	
	@Override
	public void tick()
	{
		this.textField.tick();
		this.valueLabel.tick();
	}
}
