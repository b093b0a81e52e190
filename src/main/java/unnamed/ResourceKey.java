package unnamed;

/** A resource location under the name some callers give it (a registry name, a sound's location). */
public class ResourceKey extends ResourceLocation {
    public ResourceKey(String location) {
        super(location);
    }
}
