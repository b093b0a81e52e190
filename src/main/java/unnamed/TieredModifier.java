/*
 * Bow-category registry entry whose minimum and maximum costs grow linearly with i.
 */
package unnamed;

public class TieredModifier extends RegistryEntry {

    public FlagMessage namedFlagMessage;
    public ParticleCommand particleCommand;
    public ActionApplier actionApplier;

    public TieredModifier(int index, ResourceLocation location, int tab) {
        super(index, location, tab, EntryCategory.BOW);
        setUnlocalizedName(ModifierStrings.strings[0x2fd & ~0x5832]);
    }

    @Override
    public int getMinCost(int i) {
        // Evaluates to 1 + (i - 1) * 10, so i = 3 gives 21.
        return (0xa97 & 0x4001) + (i - (0x6115 & 0x10cb)) * (0x210b & 0x58ae);
    }

    @Override
    public int getMaxStackSize() {
        // Evaluates to 5.
        return ~0x2de8 & 0x2885;
    }

    @Override
    public int getMaxCost(int i) {
        // Always 15 above the minimum, so i = 3 gives 36.
        return getMinCost(i) + (0x50f & 0x124f);
    }

}
