package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's texture manager (ObjectCache) under the name the graphics layer reaches it by
 * (DisplayBootstrap.getClientComponents), with the spellings it calls, and the listener kept for
 * each location that asked to hear of reloads.
 */
public class ClientComponentRegistry extends ObjectCache {
    public Map<ResourceLocation, NoOpListener> listeners = new HashMap<>();

    public ClientComponentRegistry(Resolver resolver) {
        super(resolver);
    }

    public void register(ResourceLocation location, NoOpListener listener) {
        this.listeners.put(location, listener);
    }

    public void register(ResourceLocation location, RenderListener texture) {
        this.loadEntry(location, texture);
    }

    public RenderListener findListener(ResourceLocation location) {
        return this.getEntry(location);
    }

    public void reload() {
        this.handle(this.resolver);
    }
}
