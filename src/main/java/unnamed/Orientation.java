package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The action of a text part's hover: its name in the chat JSON, and whether text received from a
 * server may carry it.
 */
public enum Orientation {
    SHOW_TEXT("show_text", true),
    SHOW_ACHIEVEMENT("show_achievement", true),
    SHOW_ITEM("show_item", true),
    SHOW_ENTITY("show_entity", true);

    public static Map<String, Orientation> BY_NAME = new HashMap<>();

    static {
        for (Orientation orientation : values()) {
            BY_NAME.put(orientation.name, orientation);
        }
    }

    public String name;
    public boolean valid;

    Orientation(String name, boolean valid) {
        this.name = name;
        this.valid = valid;
    }

    public String getName() {
        return this.name;
    }

    public boolean isValid() {
        return this.valid;
    }

    /** Null for an unknown name. */
    public static Orientation fromName(String name) {
        return BY_NAME.get(name);
    }
}
