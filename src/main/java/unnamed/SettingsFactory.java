package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads a world's generator options, a JSON object whose keys are the names of the settings in
 * SettingsSnapshot; keys it leaves out, and options that are empty or not JSON, keep the
 * defaults.
 */
public class SettingsFactory {
    public static final Gson GSON = new Gson();

    public SettingsSnapshot value;

    public SettingsFactory(SettingsSnapshot value) {
        this.value = value;
    }

    public static SettingsFactory fromString(String options) {
        SettingsSnapshot settings = null;
        if (options != null && !options.trim().isEmpty()) {
            try {
                settings = GSON.fromJson(options, SettingsSnapshot.class);
            } catch (JsonParseException e) {
                settings = null;
            }
        }
        return new SettingsFactory(settings != null ? settings : new SettingsSnapshot());
    }

    public SettingsSnapshot getValue() {
        return this.value;
    }
}
