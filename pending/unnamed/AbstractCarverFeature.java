package unnamed;

public abstract class AbstractCarverFeature extends AbstractChannelHandler {
    /**
     * The name index is 0x62B6 & 0x16BE = 694.
     */
    public static NamedEnumMap carverMap = NamedEnumMap.create(FactorStrings.strings[0x62B6 & 0x16BE], CarverType.class);
    public DyeMixRecipe blockFilter;
    public NodeRange carveShape;
    public InterpolatingRenderer featureConfig;
    public DisabledFeatureOption placementRule;

    public AbstractCarverFeature() {
        super(Material.SNOW);
        this.setBlockType(DropTypes.DEFAULT);
        this.setScale(2.0f);
        this.setBlockType(baseType);
    }

    @Override
    public void tickBlock(final World4 world, final BlockPos pos, final BlockState state) {
        final int i = 0x4224 & 0x1C46;
        // With i = 4 and i2 = 5, the loaded check reaches one block past the 9×9×9 scan, so edge
        // changes stay inside the loaded area.
        final int i2 = i + (0x5705 & ~0x7F74);
        // Only touch neighbours when the whole surrounding area is loaded
        if (world.isAreaLoaded(pos.add3(-i2, -i2, -i2), pos.add3(i2, i2, i2))) {
            for (final BlockPos nearby : (Iterable<BlockPos>) BlockPos.allInBox(pos.add3(-i, -i, -i), pos.add3(i, i, i))) {
                final BlockState nearbyState = world.getBlockState(nearby);
                // Blocks that are already snowy are skipped, so repeated ticks write nothing new.
                if (nearbyState.getBlock().getMaterial() == Material.GRASS && !(Boolean) nearbyState.getValue(Block.IS_SNOWY)) {
                    // Sets IS_SNOWY to true, using flags 4.
                    world.setBlockState(nearby, nearbyState.setValue(Block.IS_SNOWY, Boolean.valueOf((0x2461 & ~0x74FC) != 0)), 0x5E1C & ~0x7FBB);
                }
            }
        }
    }
    
    @Override
    public BlockState getPlacementState(final World4 world, final BlockPos pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final AnimatedEntity placer) {
        // CarverType needs a constant whose name matches each facing name.
        return super.getPlacementState(world, pos, facing, hitX, hitY, hitZ, meta, placer).setValue(carverMap, CarverType.fromName(facing.getName()));
    }
}
