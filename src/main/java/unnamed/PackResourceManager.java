package unnamed;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The client's resources: the built-in pack, then the packs the player selected. A resource is
 * read from the last pack that holds it; its metadata, where the pack has one, sits beside it
 * with the extension .mcmeta.
 */
public class PackResourceManager implements EventListenerSet {
    public TagReader metadataSerializer;
    /** What is told each time the resources are reloaded (the graphics layer's reload). */
    public List<EventHandler> listeners = new ArrayList<>();

    @Override
    public void addListener(EventHandler handler) {
        this.listeners.add(handler);
    }

    @Override
    public void addListeners(List handlers) {
        this.listeners.addAll(handlers);
    }

    /** Tells every listener the resources were reloaded. */
    public void notifyListeners() {
        for (EventHandler handler : this.listeners) {
            handler.handle(this);
        }
    }
    public ResourcePackRepository repository;

    public PackResourceManager(TagReader metadataSerializer, ResourcePackRepository repository) {
        this.metadataSerializer = metadataSerializer;
        this.repository = repository;
    }

    /** The built-in pack and the selected packs, in load order. */
    public List<ResourceLoader2> getPacks() {
        List<ResourceLoader2> packs = new ArrayList<>();
        packs.add(this.repository.rprDefaultResourcePack);
        for (ResourceFileEntry entry : this.repository.selectedEntries) {
            packs.add(entry.getResourcePack());
        }
        return packs;
    }

    public ResourceSource open(ResourceLoader2 pack, ResourceLocation location) {
        ResourceLocation metadata = new ResourceLocation(location.getNamespace(), location.getPath() + ".mcmeta");
        java.io.InputStream stream = pack.getInputStream(location);
        if (ResourceManager.getLogger().isDebugEnabled()) {
            // with debug logging a stream that is never closed tells where it was opened
            stream = new TracingInputStream(stream, location, pack.getName());
        }
        return new JsonMetadataResource(pack.getName(), location, stream, pack.resourceExists(metadata) ? pack.getInputStream(metadata) : null, this.metadataSerializer);
    }

    /** The resource from every pack that holds it, in load order. */
    @Override
    public List findAll(ResourceLocation location) throws FileNotFoundException {
        List<ResourceSource> found = new ArrayList<>();
        for (ResourceLoader2 pack : this.getPacks()) {
            if (pack.resourceExists(location)) {
                found.add(this.open(pack, location));
            }
        }
        if (found.isEmpty()) {
            throw new FileNotFoundException(location.toString());
        }
        return found;
    }

    /**
     * The resource from the last pack that holds it. When none does, FileNotFoundException comes
     * out though the method declares none, as the texture and resource loaders catch it.
     */
    @Override
    public ResourceSource lookupOrCreate(ResourceLocation location, boolean addSuffix) {
        List<ResourceLoader2> packs = this.getPacks();
        for (int i = packs.size() - 1; i >= 0; --i) {
            if (packs.get(i).resourceExists(location)) {
                return this.open(packs.get(i), location);
            }
        }
        throw PackResourceManager.<RuntimeException>sneakyThrow(new FileNotFoundException(location.toString()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The namespaces the packs hold. */
    @Override
    public Set getKeys() {
        Set keys = new HashSet();
        for (ResourceLoader2 pack : this.getPacks()) {
            keys.addAll(pack.getEntries());
        }
        return keys;
    }
}
