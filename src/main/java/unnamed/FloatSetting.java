package unnamed;

/** A number setting of a HUD module: its key, label, default and the range a slider keeps it in (the float option under the name the modules make it by). */
public class FloatSetting extends FloatOption {
    public FloatSetting(String key, String label, Float defaultValue, Float min, Float max) {
        super(key, label, defaultValue, min, max);
    }
}
