package unnamed;

/** The protection entries (ids 0 to 4): one entry class, told apart by its protection type. */
public class VariantEntry extends RegistryEntry {
    public int type;

    public VariantEntry(int id, ResourceLocation location, int weight, int type) {
        super(id, location, weight, EntryCategory.DEFAULT);
        this.type = type;
    }
}
