package unnamed;

import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

/**
 * A setting holding a number between a minimum and a maximum, edited with a slider
 * (LabColorPanel). A value set as any number is kept as a float.
 */
public class FloatOption extends ObservableSetting<Float> implements SliderModel {

    public Float min;
    public Float max;

    public FloatOption(String key, String description, float defaultValue, float min, float max) {
        super(key, description, defaultValue);
        this.min = min;
        this.max = max;
    }

    public Float getMin() {
        return this.min;
    }

    public Float getMax() {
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
        super.setValue(value instanceof Number ? Float.valueOf(((Number) value).floatValue()) : value);
    }

    @Override
    public void parse(String text) {
        this.setValue(Float.parseFloat(text.trim()));
    }

    @Override
    public void writeJson(JsonObject json) {
        json.addProperty(this.key, this.getValue());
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
