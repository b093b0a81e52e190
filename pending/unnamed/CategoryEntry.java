package unnamed;

/** A registry entry with nothing of its own beyond the category it is filed under. */
public class CategoryEntry extends RegistryEntry {
    public CategoryEntry(int id, ResourceLocation location, int maxStackSize, EntryCategory category) {
        super(id, location, maxStackSize, category);
    }
}
