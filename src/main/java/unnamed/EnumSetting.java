package unnamed;

/** A choice setting of a HUD module: its key, label and the chosen constant (the default at first). */
public class EnumSetting {
    public String key;
    public String label;
    public Enum defaultValue;
    public Enum value;

    public EnumSetting(String key, String label, Enum defaultValue) {
        this.key = key;
        this.label = label;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Enum value) {
        this.value = value;
    }
}
