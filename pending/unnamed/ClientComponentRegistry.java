package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The textures loaded for each location (each loads itself from the resource manager when
 * registered and again on a reload), and the listener kept for each location that asked to hear of
 * reloads.
 */
public class ClientComponentRegistry {
    public Map<ResourceLocation, NoOpListener> listeners = new HashMap<>();
    public Map<ResourceLocation, RenderListener> textures = new HashMap<>();

    public void register(ResourceLocation location, NoOpListener listener) {
        this.listeners.put(location, listener);
    }

    /** Loads the texture from the current resources and keeps it under its location. */
    public void register(ResourceLocation location, RenderListener texture) {
        texture.onEvent(DisplayBootstrap.getResolver());
        this.textures.put(location, texture);
    }

    /** The texture registered for the location, or null. */
    public RenderListener findListener(ResourceLocation location) {
        return this.textures.get(location);
    }

    /** Loads every registered texture again from the current resources. */
    public void reload() {
        Resolver resolver = DisplayBootstrap.getResolver();
        for (RenderListener texture : this.textures.values()) {
            texture.onEvent(resolver);
        }
    }
}
