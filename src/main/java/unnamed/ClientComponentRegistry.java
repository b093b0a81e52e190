package unnamed;

import java.io.IOException;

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
        this.load(texture, DisplayBootstrap.getResolver());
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
            this.load(texture, resolver);
        }
    }

    /** A texture whose image cannot be read keeps what it had, and the failure is logged. */
    public void load(RenderListener texture, Resolver resolver) {
        try {
            texture.onEvent(resolver);
        } catch (IOException e) {
            org.apache.logging.log4j.LogManager.getLogger().warn("Could not load a texture", e);
        }
    }
}
