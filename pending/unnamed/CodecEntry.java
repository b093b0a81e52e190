package unnamed;

/** A registry entry filed under the general category. */
public class CodecEntry extends RegistryEntry {
    public CodecEntry(int id, ResourceLocation location, int maxStackSize) {
        super(id, location, maxStackSize, EntryCategory.GENERAL);
    }
}
