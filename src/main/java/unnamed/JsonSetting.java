package unnamed;

import java.util.function.BooleanSupplier;

/**
 * A setting that holds a text with a key to send it by (a KeyBinding), edited in a TextInputWidget:
 * a text field and the key's label. It is enabled while its text field is being typed in.
 */
public class JsonSetting extends ObservableSetting<KeyBinding> {
    public boolean enabled;

    public JsonSetting(String key, String description, KeyBinding defaultValue) {
        super(key, description, defaultValue);
    }

    public KeyBinding getBinding() {
        return this.getValue();
    }

    public void setBinding(KeyBinding binding) {
        this.setValue(binding);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the setting is hidden (its widget then takes no height). */
    public BooleanSupplier getActive() {
        BooleanSupplier check = this.getEnabledCheck();
        return check != null ? check : () -> false;
    }

    /** The label shown beside the field. */
    public String getSettingText() {
        return this.description;
    }

    /** When the field was clicked, for the click timer. */
    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void parse(String text) {
        this.setValue(new KeyBinding(text, this.getValue() == null ? null : this.getValue().getKey()));
    }

    @Override
    public NamedWidget create(AbstractWidget2 parent) {
        return new TextInputWidget(this, parent);
    }
}
