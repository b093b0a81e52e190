/*
 * Registry entry with linear values: scaleValue multiplies its input by 10 and adjustValue adds 30
 * to that, so adjustValue(2) gives 50, while getComponentCount always reports 3.
 */
package unnamed;

public class ScaledIntAdapter extends RegistryEntry {

    public SourceAdapter sourceAdapter;
    public TargetAdapter targetAdapter;
    public StateAdapter stateAdapter;

    @Override
    public int scaleValue(int vSlotSize) {
        return (0x2a & ~0x3764) * vSlotSize;
    }

    public ScaledIntAdapter(int id, ResourceLocation location, int weight) {
        super(id, location, weight, EntryCategory.STANDARD);
        this.setUnlocalizedName(FactorStrings.strings[0x6d & 0x20f9]);
    }

    @Override
    public int adjustValue(int value) {
        return this.scaleValue(value) + (0x403e & 0xd1f);
    }

    @Override
    public int getComponentCount() {
        return 0x403b & 0x2103;
    }
}
