package unnamed;

import java.util.List;

/**
 * Base of the log blocks: wood that lies along an axis (axisKey), X, Y, Z or NONE for bark on
 * every side.
 */
public abstract class AxisBlock extends Block {
    public static NamedEnumMap axisKey = NamedEnumMap.create("axis", LogAxis.class);

    /** The block's states, under the name the logs read them by. */
    public StateDefinition stateContainer;

    public AxisBlock() {
        super(Material.LOG);
        this.stateContainer = this.stateDefinition;
    }

    // The log's states, map colour, metadata and creative list under the spellings the logs
    // override; each goes back to the block's own when a log does not.

    @Override
    public StateDefinition createBlockState() {
        return this.createStateContainer();
    }

    public StateDefinition createStateContainer() {
        return super.createBlockState();
    }

    @Override
    public Tile getMapColor(BlockState state) {
        return this.resolve(state);
    }

    public Tile resolve(BlockState state) {
        return super.getMapColor(state);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return this.metaFromState(state);
    }

    public int metaFromState(BlockState state) {
        return super.getMetaFromState(state);
    }

    @Override
    public void getSubBlocks(ActionBase item, CreativeTab tab, List list) {
        this.addVariants(item, tab, list);
    }

    public void addVariants(ActionBase item, CreativeTab tab, List list) {
        super.getSubBlocks(item, tab, list);
    }

    /** A log just broken marks the leaves around it for a check, as the other log (AbstractCarverFeature) does. */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        ((AbstractCarverFeature) Blocks.LOG).tickBlock(world, pos, state);
    }
}
