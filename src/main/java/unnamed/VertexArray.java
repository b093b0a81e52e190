package unnamed;

import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

/**
 * A setting that holds one constant of an enum; it is saved by the constant's name and edited by
 * cycling through the constants.
 */
public class VertexArray<E extends Enum<E>> extends ObservableSetting<E> {

    public VertexArray(String key, String description, E defaultValue) {
        super(key, description, defaultValue);
    }

    public VertexArray(String key, String description, E defaultValue, BooleanSupplier hideCheck) {
        super(key, description, defaultValue, hideCheck);
    }

    public String getName() {
        return this.key;
    }

    /** The current constant as text. */
    public String getLabel() {
        return String.valueOf(this.getValue());
    }

    public BooleanSupplier getHideCondition() {
        return this.getEnabledCheck();
    }

    public BooleanSupplier getCondition() {
        return this.getEnabledCheck();
    }

    @Override
    public void parse(String text) {
        this.setValue(Enum.valueOf(this.defaultValue.getDeclaringClass(), text));
    }

    @Override
    public void writeJson(JsonObject json) {
        json.addProperty(this.key, this.getValue().name());
    }

    /**
     * A missing or unknown name leaves the value as it is, and so does the name of the value held: the
     * listeners hear only a change (the settings' button setting, whose one constant is its press,
     * would otherwise open the mod menu each time the settings are read).
     */
    @Override
    public void readJson(JsonObject json) {
        if (json.has(this.key)) {
            for (E constant : this.defaultValue.getDeclaringClass().getEnumConstants()) {
                if (constant.name().equals(json.get(this.key).getAsString()) && constant != this.getValue()) {
                    this.setValue(constant);
                }
            }
        }
    }

    @Override
    public NamedWidget create(AbstractWidget2 parent) {
        return new EnumCycleScreen(this, parent);
    }
}
