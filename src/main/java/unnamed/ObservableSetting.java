package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * A setting of a module or of the client: a key, a description, a default and a current value,
 * and a check that hides it while it returns true. Listeners hear every new value. It is saved
 * to and read from JSON under its key, and each kind gives the widget that edits it.
 */
public abstract class ObservableSetting<T> {

    public static Gson gson = new Gson();

    public String key;
    public String description;
    public T defaultValue;
    public T value;
    /** A value chosen in a screen and not yet applied; null when there is none. */
    public T pendingValue;
    public BooleanSupplier enabledCheck;
    public List<Consumer<T>> listeners = new ArrayList<>();

    public ObservableSetting(String key, String description, T defaultValue) {
        this(key, description, defaultValue, () -> false);
    }

    public ObservableSetting(String key, String description, T defaultValue, BooleanSupplier enabledCheck) {
        this.key = key;
        this.description = description;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.enabledCheck = enabledCheck;
    }

    public String getKey() {
        return this.key;
    }

    public String getId() {
        return this.key;
    }

    public T getValue() {
        return this.value;
    }

    /** The value, under the option entries' spelling. */
    public T get() {
        return this.getValue();
    }

    /** The value, under the spellings the HUD elements and the renderers read it by. */
    public T getInitialType() {
        return this.getValue();
    }

    public T getVisibility() {
        return this.getValue();
    }

    /** setValue under the name the HUD elements write their scale by. */
    public void set(Object value) {
        this.setValue(value);
    }

    public T getDefaultValue() {
        return this.defaultValue;
    }

    public T getPendingOrValue() {
        return this.pendingValue != null ? this.pendingValue : this.value;
    }

    public BooleanSupplier getEnabledCheck() {
        return this.enabledCheck;
    }

    /** Sets the value (dropping any pending one) and tells the listeners when it changed. */
    public void setValue(Object value) {
        boolean changed = !java.util.Objects.equals(this.value, value);
        this.value = (T) value;
        this.pendingValue = null;
        // reading the saved settings sets each value again: an unchanged one is no change to tell
        if (!changed) {
            return;
        }
        for (Consumer<T> listener : this.listeners) {
            listener.accept(this.value);
        }
    }

    public void addListener(Consumer<T> listener) {
        this.listeners.add(listener);
    }

    public void resetToDefault() {
        this.setValue(this.defaultValue);
    }

    public void writeJson(JsonObject json) {
        json.add(this.key, gson.toJsonTree(this.value));
    }

    /** Reads the value saved under the key; a missing key leaves the value as it is. */
    public void readJson(JsonObject json) {
        if (json.has(this.key) && this.defaultValue != null) {
            this.setValue(gson.fromJson(json.get(this.key), this.defaultValue.getClass()));
        }
    }

    /** Sets the value from its text form. */
    public abstract void parse(String text);

    /** The widget that edits this setting in a module's list. */
    public abstract NamedWidget create(AbstractWidget2 parent);

    /** The row for this setting in the settings panel; kinds without one have none. */
    public SettingComponent getEntry(SettingsPanel panel) {
        return null;
    }
}
