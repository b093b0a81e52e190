package unnamed;

/** The registry entry with id 34 (the entry for any item that wears out). */
public class FlagEntry extends RegistryEntry {
    public FlagEntry(int id, ResourceLocation location, int weight) {
        super(id, location, weight, EntryCategory.GENERAL);
    }
}
