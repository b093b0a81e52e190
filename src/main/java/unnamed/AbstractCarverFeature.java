package unnamed;

import java.util.List;

public abstract class AbstractCarverFeature extends AbstractChannelHandler {
    /**
     * The name index is 0x62B6 & 0x16BE = 694.
     */
    public static NamedEnumMap carverMap = NamedEnumMap.create(FactorStrings.strings[0x62B6 & 0x16BE], Variant.class);
    public DyeMixRecipe blockFilter;
    public NodeRange carveShape;
    public InterpolatingRenderer featureConfig;
    public DisabledFeatureOption placementRule;

    public AbstractCarverFeature() {
        super(Material.LOG);
        this.setBlockType(DropTypes.DEFAULT);
        this.setScale(2.0f);
        this.setBlockType(baseType);
    }

    /** The creative tab and the hardness under the names the log's constructor sets them by. */
    public Block setBlockType(DropTypes tab) {
        return this.setDropType(tab);
    }

    public Block setScale(float hardness) {
        return this.setRegistryName(hardness);
    }

    /** The sound of wood, which the logs make when placed, broken or walked on. */
    public static BlockSound baseType = new BlockSound("wood", 1.0F, 1.0F);

    public Block setBlockType(BlockSound sound) {
        return this.setMode(sound);
    }

    // The map colour, dropped damage, silk-touch stack and creative list under the spellings the
    // logs override; each goes back to the block's own when a log does not.

    @Override
    public Tile getMapColor(BlockState state) {
        return this.resolveState(state);
    }

    public Tile resolveState(BlockState state) {
        return super.getMapColor(state);
    }

    @Override
    public int damageDropped(BlockState state) {
        return this.getDamageValue(state);
    }

    public int getDamageValue(BlockState state) {
        return super.damageDropped(state);
    }

    @Override
    public EffectInstance createStack(BlockState state) {
        return this.createItem(state);
    }

    public EffectInstance createItem(BlockState state) {
        return super.createStack(state);
    }

    @Override
    public void getSubBlocks(ActionBase item, CreativeTab tab, List list) {
        this.addSubItems(item, tab, list);
    }

    public void addSubItems(ActionBase item, CreativeTab tab, List list) {
        super.getSubBlocks(item, tab, list);
    }

    /** A log just broken: the leaves around it are looked at (tickBlock). */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        this.tickBlock(world, pos, state);
    }

    public void tickBlock(final World4 world, final BlockPos pos, final BlockState state) {
        final int i = 0x4224 & 0x1C46;
        // With i = 4 and i2 = 5, the loaded check reaches one block past the 9×9×9 scan, so edge
        // changes stay inside the loaded area.
        final int i2 = i + (0x5705 & ~0x7F74);
        // Only touch neighbours when the whole surrounding area is loaded
        if (world.isAreaLoaded(pos.add3(-i2, -i2, -i2), pos.add3(i2, i2, i2))) {
            for (final BlockPos nearby : BlockPos.allInBox(pos.add3(-i, -i, -i), pos.add3(i, i, i))) {
                final BlockState nearbyState = world.getBlockState(nearby);
                // Blocks that are already snowy are skipped, so repeated ticks write nothing new.
                if (nearbyState.getBlock().getMaterial() == Material.LEAVES && !(Boolean) nearbyState.getValue(Biome2.flagKey)) {
                    // Sets IS_SNOWY to true, using flags 4.
                    world.setBlockState(nearby, nearbyState.setValue(Biome2.flagKey, Boolean.valueOf((0x2461 & ~0x74FC) != 0)), 0x5E1C & ~0x7FBB);
                }
            }
        }
    }
    
    @Override
    public BlockState getPlacementState(final World4 world, final BlockPos pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final AnimatedEntity placer) {
        // CarverType needs a constant whose name matches each facing name.
        return super.getPlacementState(world, pos, facing, hitX, hitY, hitZ, meta, placer).setValue(carverMap, Variant.fromName(facing.getName()));
    }
}
