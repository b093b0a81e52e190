package unnamed;

/** A registry entry filed under the general category. */
public class ClickEntry extends RegistryEntry {
    public ClickEntry(int id, ResourceLocation location, int maxStackSize) {
        super(id, location, maxStackSize, EntryCategory.GENERAL);
    }
}
