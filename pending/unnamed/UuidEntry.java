package unnamed;

/** The registry entry with id 48 (the bow's power entry). */
public class UuidEntry extends RegistryEntry {
    public UuidEntry(int id, ResourceLocation location, int weight) {
        super(id, location, weight, EntryCategory.DEFAULT);
    }
}
