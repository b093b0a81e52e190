package unnamed;

/** A number setting of a HUD module: its key, label, default and the range a slider keeps it in. */
public class FloatSetting {
    public String key;
    public String label;
    public Float defaultValue;
    public Float min;
    public Float max;
    public Float value;

    public FloatSetting(String key, String label, Float defaultValue, Float min, Float max) {
        this.key = key;
        this.label = label;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.value = defaultValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = Math.max(min, Math.min(max, value));
    }
}
