package unnamed;

/**
 * Registry entry 51, the bow's entry that keeps the arrow (the bow reads it as RegistryEntry.stringEntry):
 * one level, costing from 20 to 50.
 */
public class StringEntry extends RegistryEntry {
    public StringEntry(int id, ResourceLocation location, int weight) {
        super(id, location, weight, EntryCategory.GENERAL);
        this.setUnlocalizedName("arrowInfinite");
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }

    @Override
    public int computeOffset(int level) {
        return 20;
    }

    @Override
    public int computeTotal(int level) {
        return 50;
    }
}
