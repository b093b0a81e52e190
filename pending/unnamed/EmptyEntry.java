package unnamed;

/** A registry entry with its own class, filed under the category it is given. */
public class EmptyEntry extends RegistryEntry {
    public EmptyEntry(int id, ResourceLocation location, int weight, EntryCategory category) {
        super(id, location, weight, category);
    }
}
