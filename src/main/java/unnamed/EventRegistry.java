package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The modules that register themselves under a key as they are built. */
public class EventRegistry {
    public static Map<String, ScreenBase> handlers = new HashMap<>();
}
