package unnamed;

/**
 * What a statistics map keeps for one statistic: its number and, for statistics that hold more,
 * a JSON-backed value.
 */
public class ValueHolder {

    public int value;
    public Object handle;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public JsonRestorable getHandle() {
        return (JsonRestorable) this.handle;
    }

    public void setHandle(JsonRestorable handle) {
        this.handle = handle;
    }
}
