package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The listener kept for each texture location that asked to hear of reloads. */
public class ClientComponentRegistry {
    public Map<ResourceLocation, NoOpListener> listeners = new HashMap<>();

    public void register(ResourceLocation location, NoOpListener listener) {
        this.listeners.put(location, listener);
    }
}
