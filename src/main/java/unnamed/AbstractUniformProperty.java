package unnamed;

/**
 * Base of the flower blocks: the property that holds the flower's kind (the sectioned block's), and
 * the rule that a flower stands on grass or dirt.
 */
public abstract class AbstractUniformProperty extends AbstractSectionedBlock {
    /** The property whose values are the flower kinds of this block. */
    public Describable getValueProperty() {
        return this.getDescriptor();
    }

    /** The state a flower generator starts from before it sets the kind. */
    public BlockState getRegistry() {
        return this.getDefaultState();
    }

    /** Whether a flower can stand at the position: the spot is air and the block below is grass or dirt. */
    public boolean canSpawn(World4 world, BlockPos pos, BlockState state) {
        Block below = world.getBlockState(pos.down()).getBlock();
        return world.isAirBlock(pos) && (below == Blocks.GRASS || below == Blocks.DIRT);
    }
}
