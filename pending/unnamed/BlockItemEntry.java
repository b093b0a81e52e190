package unnamed;

/** A registry entry filed under the general category. */
public class BlockItemEntry extends RegistryEntry {
    public BlockItemEntry(int id, ResourceLocation location, int maxStackSize) {
        super(id, location, maxStackSize, EntryCategory.GENERAL);
    }
}
