package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The action of a clickable text part: its name in the chat JSON, and whether text received
 * from a server may carry it (opening a local file may not).
 */
public enum Alignment {
    URL("open_url", true),
    FILE("open_file", false),
    EXECUTE("run_command", true),
    SUGGEST("suggest_command", true),
    PAGE("change_page", true);

    public static Map<String, Alignment> BY_NAME = new HashMap<>();

    static {
        for (Alignment alignment : values()) {
            BY_NAME.put(alignment.name, alignment);
        }
    }

    public String name;
    public boolean valid;

    Alignment(String name, boolean valid) {
        this.name = name;
        this.valid = valid;
    }

    public String getName() {
        return name;
    }

    public boolean isValid() {
        return valid;
    }

    /** Null for an unknown name. */
    public static Alignment fromName(String name) {
        return BY_NAME.get(name);
    }
}
