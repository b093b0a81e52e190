package unnamed;

public class EnumSlots extends SpawnedEntity
{
    public int slotBase;

    public FlowerColor slotKind;
    public SlotTable slotTable;
    public SlotOwner slotOwner;

    public EnumSlots(World4 world, ResourcePack pack, BlockPos blockpos, int i)
    {
        super(world, pack, blockpos, i);
        // Reserves one slot per FeatureType value; initSlots claims the same range.
        this.slotBase = GlUtil.createDisplayLists(FeatureType.values().length);
    }

    @Override
    public void initSlots()
    {
        super.initSlots();
        GlUtil.deleteDisplayLists(slotBase, FeatureType.values().length);
    }

    /**
     * Returns -1 when the set contains the feature, otherwise the feature's slot counted from {@code slotBase}.
     */
    public int slotIndexFor(FeatureType type, CompiledTask features)
    {
        // Indices follow FeatureType declaration order, so reordering the enum moves every slot.
        return !features.contains(type) ? slotBase + type.ordinal() : -1;
    }

    /** The compiled data and the display list of a layer, under the names the chunk list draws them by. */
    public CompiledTask getDisplayList()
    {
        return this.compiled;
    }

    public int compileList(FeatureType type, CompiledTask features)
    {
        return this.slotIndexFor(type, features);
    }
}
