/*
 * A fallback-category registry entry with fixed index arithmetic: five indices, a width of 1 plus
 * 10 for each step above the first (width 5 gives 41), and an offset 50 above a width. Shears are
 * always accepted.
 */
package unnamed;

public class IndexedRange extends RegistryEntry
{
    public SafeListIterationTask rangeSpec;

    public IndexedRange(int id, ResourceLocation location, int weight)
    {
        super(id, location, weight, EntryCategory.FALLBACK);
        this.setUnlocalizedName(ClientStrings.STRINGS[~0x7491 & 0x537e]);
    }

    @Override
    public boolean accepts(EffectInstance effect)
    {
        // Shears always take it; other items follow the parent's rule.
        return effect.getKind() == Items.SHEARS ? (0x41d & 0x101) != 0 : super.accepts(effect);
    }

    @Override
    public int indexCount()
    {
        return ~0x1f3a & 0x80d;
    }

    @Override
    public int indexWidth(int width)
    {
        return (0xd51 & 0x4203) + (~0x7ff5 & 0x45db) * (width - (~0x3db0 & 0x3501));
    }

    @Override
    public int offsetIndex(int i)
    {
        // Adds 50 to the parent's indexWidth, not to the override above.
        return super.indexWidth(i) + (0x3033 & 0x83a);
    }
}
