package unnamed;

import com.google.gson.JsonObject;

/**
 * A saved option holding a number between a minimum and a maximum, under a key (its name in the
 * settings file) and a label (its name on screen). Each kind draws, reads and writes itself.
 */
public abstract class RangedProperty {
    public String key;
    public String label;
    public Number value;
    public Number defaultValue;
    public int min;
    public int max;

    public RangedProperty(String key, String label, Integer defaultValue, int min, int max) {
        this.key = key;
        this.label = label;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.min = min;
        this.max = max;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }

    /** Stores the number, held between the minimum and the maximum. */
    public void setFromNumber(Number number) {
        int n = number.intValue();
        this.value = Integer.valueOf(Math.max(min, Math.min(max, n)));
    }

    public abstract void setFromObject(Object object);

    public abstract NamedWidget createView(AbstractWidget2 container);

    public abstract void writeJson(JsonObject json);

    public abstract void readJson(JsonObject json);
}
