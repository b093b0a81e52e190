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

    /** The texture manager's tick, then each listener's (the graphics layer's texture animations). */
    @Override
    public void onTick() {
        super.onTick();
        for (NoOpListener listener : this.listeners.values()) {
            listener.onTick();
        }
    }

    public RenderListener findListener(ResourceLocation location) {
        return this.getEntry(location);
    }

    public void reload() {
        this.handle(this.resolver);
        // the textures loaded again have new ids: the texture animations look their targets up again
        if (TextureLoader.textures != null) {
            for (AnimatedTexture texture : TextureLoader.textures) {
                texture.glId = -1;
            }
        }
    }
}
