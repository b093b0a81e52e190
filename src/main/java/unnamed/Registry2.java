package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names the effect buttons register as they are made and drawn: one shared registry, each name
 * kept once in the order it was first seen.
 */
public class Registry2 {
    public static Registry2 instance = new Registry2();
    public Set<String> names = new LinkedHashSet<>();

    public static Registry2 instance() {
        return instance;
    }

    /** Keeps the name; false when it was registered before. */
    public boolean register(String name) {
        return this.names.add(name);
    }
}
