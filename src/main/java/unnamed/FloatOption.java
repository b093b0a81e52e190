package unnamed;

import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

/**
 * A setting holding a number between a minimum and a maximum, edited with a slider
 * (LabColorPanel). A value set as any number keeps the kind of number the setting was built with
 * (an Integer setting stays whole, any other is kept as a float).
 */
// Raw, so its value reads as the Float or Integer it holds and its listeners may take a Float.
public class FloatOption extends ObservableSetting implements SliderModel {

    public Number min;
    public Number max;

    public FloatOption(String key, String description, Number defaultValue, Number min, Number max) {
        super(key, description, defaultValue);
        this.min = min;
        this.max = max;
    }

    public Number getMin() {
        return this.min;
    }

    public Number getMax() {
        return this.max;
    }

    public BooleanSupplier getEnabledSupplier() {
        return this.getEnabledCheck();
    }

    /** The text shown beside the slider. */
    public String getX() {
        return this.key;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value instanceof Number ? this.asKind((Number) value) : value);
    }

    /** The number as the kind the setting was built with. */
    public Number asKind(Number value) {
        return this.min instanceof Integer ? (Number) Integer.valueOf(value.intValue()) : (Number) Float.valueOf(value.floatValue());
    }

    @Override
    public void parse(String text) {
        this.setValue(Float.parseFloat(text.trim()));
    }

    @Override
    public void writeJson(JsonObject json) {
        json.addProperty(this.key, (Number) this.getValue());
    }

    @Override
    public void readJson(JsonObject json) {
        if (json.has(this.key)) {
            this.setValue(json.get(this.key).getAsFloat());
        }
    }

    @Override
    public NamedWidget create(AbstractWidget2 parent) {
        return this.wrap(parent);
    }

    /** The slider row that edits this setting. */
    public NamedWidget wrap(AbstractWidget2 parent) {
        return new LabColorPanel(this, parent);
    }
}
