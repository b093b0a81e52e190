package unnamed;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class BooleanConfigOption
extends ObservableSetting<Boolean> {
	public BooleanConfigOption parent;

	public BooleanConfigOption(BooleanConfigOption parent, String string, String string2, Boolean b) {
		// The default supplier always returns false.
		this(parent, string, string2, b, () -> (0x5040 & ~0x77f9) != 0);
	}

	public BooleanConfigOption(String string, String string2, Boolean b, BooleanSupplier booleanSupplier) {
		super(string + MessageStrings.lines[0x5b & ~0x6784], string2, b, booleanSupplier);
	}

	public BooleanConfigOption(BooleanConfigOption parent, String string, String string2, Boolean b, BooleanSupplier booleanSupplier) {
		// All constructors append the same suffix entry (index 91) to the first argument.
		super(string + MessageStrings.lines[0x18fb & 0x215b], string2, b, booleanSupplier);
		this.parent = parent;
	}

	/** The value, under the name the HUD modules read it by. */
	public Boolean isFancy() {
		return this.getValue();
	}

	/** The value, under the name the server address element reads its shadow switch by. */
	public Boolean getFlag() {
		return this.getValue();
	}

	public BooleanConfigOption getParent() {
		return this.parent;
	}

	@Override
	public SettingComponent getEntry(SettingsPanel panel) {
		return new BooleanSettingComponent(this, panel);
	}

	/**
	 * True only when both the parent's check and this option's check are true. A parent must be
	 * set first.
	 */
	public boolean isEnabled() {
		if (this.parent.getEnabledCheck().getAsBoolean() && this.getEnabledCheck().getAsBoolean()) {
			return (0x21 & 0x1141) != 0;
		}
		return (0x1888 & 0x2033) != 0;
	}

	@Override
	public void readJson(JsonObject jsonObject) {
		// Gson returns null for a missing member, so the key must be present.
		this.setValue(jsonObject.get(this.getKey()).getAsBoolean());
	}

	public BooleanConfigOption(String string, String string2, Boolean b) {
		super(string + MessageStrings.lines[0xdb & ~0x7ea4], string2, b);
	}

	@Override
	public void writeJson(JsonObject jsonObject) {
		jsonObject.addProperty(this.getKey(), this.getValue());
	}

	@Override
	public void parse(String string) {
		// Only "true", in any case, gives true; anything else, null included, gives false.
		this.setValue(Boolean.parseBoolean(string));
	}

	/** Flips the value. */
	public void toggle() {
		this.setValue(!this.getValue());
	}

	public BooleanSupplier getEnabledSupplier() {
		return this.getEnabledCheck();
	}

	/** A boolean setting is edited with a toggle switch. */
	@Override
	public NamedWidget create(AbstractWidget2 parent) {
		return new ToggleWidget2(this, parent);
	}

	public BooleanSupplier getCondition() {
		return this.getEnabledCheck();
	}

	/** The label the toggle draws beside it: the setting's key. */
	public String getOffset() {
		return this.getKey();
	}

	/** The same label under the name the check-box widget draws it by. */
	public String getEyeHeight() {
		return this.getKey();
	}

	/** The value as the toggle widget shows it on its knob. */
	public ToggleState getState() {
		return Boolean.TRUE.equals(this.getValue()) ? ToggleState.ON : ToggleState.OFF;
	}

	/** Tells the listener each new value (addListener under the name the profile screen uses). */
	public void addChangeListener(Consumer<Boolean> listener) {
		this.addListener(listener);
	}

	/** The value under the name the scale overlay reads its text shadow by. */
	public Boolean isVisible() {
		return this.getValue();
	}
}
