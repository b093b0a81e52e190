package unnamed;

/** A registry entry for digging tools, filed under the same category as the other tool entry. */
public class FogEntry extends RegistryEntry {
    public FogEntry(int id, ResourceLocation location, int weight) {
        super(id, location, weight, EntryCategory.FALLBACK);
    }
}
