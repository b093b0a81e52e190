package unnamed;

/** An on/off setting whose isEnabled() gives its value, as the HUD layout and the list backgrounds read it. */
public class SwitchSetting extends BooleanConfigOption {
    public SwitchSetting(String key, String name, Boolean value) {
        super(key, name, value);
    }

    @Override
    public boolean isEnabled() {
        return this.getValue();
    }
}
