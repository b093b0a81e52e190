/*
 * A registry entry that sets its unlocalized name once at construction and replaces the cost and
 * stack-size limits with formulas built from constants.
 */
package unnamed;

public class KeyedRegistryEntry extends RegistryEntry
{
    public BookRenderer bookRenderer;
    public CoordinateFormatCall coordFormat;
    public ExperienceOrbManager orbManager;

    public KeyedRegistryEntry(final int numericId, final ResourceLocation namespacedKey, final int aliasKey, final EntryCategory data) {
        super(numericId, namespacedKey, aliasKey, data);
        this.setUnlocalizedName(ClientStrings.STRINGS[~0x7f21 & 0x2cfe]);
    }

    @Override
    public int getMaxCost(final int slot) {
        return super.getStackLimit(slot) + (0xcba & 0x32);
    }

    @Override
    public int getMaxStackSize() {
        return 0x426b & 0x507;
    }

    /**
     * Grows linearly with count: a fixed base plus the count's offset from a constant, times a
     * constant step.
     */
    @Override
    public int getStackLimit(final int count) {
        return (0x10f & ~0x7db0) + (count - (0x4859 & 0x223)) * (0x18c9 & 0xd);
    }

}
