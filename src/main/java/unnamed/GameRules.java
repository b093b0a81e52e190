package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A world's game rules: named values kept as text, read as flags or numbers. A rule no one has set
 * reads as on, as the game's flag rules start on; setting it to anything but "true" turns it off.
 */
public class GameRules {
    public Map<String, String> values = new HashMap<>();

    public void setOrCreateGameRule(String name, String value) {
        this.values.put(name, value);
    }

    public String getString(String name) {
        return this.values.get(name);
    }

    public boolean getBoolean(String name) {
        String value = this.values.get(name);
        return value == null || Boolean.parseBoolean(value);
    }

    public boolean isEnabled(String name) {
        return getBoolean(name);
    }

    public boolean contains(String name) {
        return getBoolean(name);
    }

    public boolean has(String name) {
        return getBoolean(name);
    }

    public boolean canNavigate(String name) {
        return getBoolean(name);
    }

    public boolean canHit(String name) {
        return getBoolean(name);
    }

    public boolean hasPermission(String name) {
        return getBoolean(name);
    }

    /** The rule as a number; 0 when unset or not a number. */
    public int getInt(String name) {
        try {
            return Integer.parseInt(this.values.get(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean hasRule(String name) {
        return this.values.containsKey(name);
    }
}
