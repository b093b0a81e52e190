package unnamed;

/** A registry entry for digging tools, filed under the same category as the other tool entry. */
public class EmoteEntry extends RegistryEntry {
    public EmoteEntry(int id, ResourceLocation location, int weight) {
        super(id, location, weight, EntryCategory.FALLBACK);
    }
}
