package unnamed;

import java.util.Objects;

/**
 * The key a builder's map holds its entries under: a name, a level and a flag. Two keys are equal
 * when all three are, so a key set to the same values finds the entry stored under another.
 */
public class LookupKey {
    public String name;
    public int level;
    public boolean enabled;

    public LookupKey(String name, int level, boolean enabled) {
        this.name = name;
        this.level = level;
        this.enabled = enabled;
    }

    public static void setName(LookupKey key, String name) {
        key.name = name;
    }

    public static void setLevel(LookupKey key, int level) {
        key.level = level;
    }

    public static void setEnabled(LookupKey key, boolean enabled) {
        key.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookupKey)) {
            return false;
        }
        LookupKey key = (LookupKey) other;
        return this.level == key.level && this.enabled == key.enabled && Objects.equals(this.name, key.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.level, this.enabled);
    }
}
