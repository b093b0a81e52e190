package unnamed;

/**
 * The jukebox: whether it holds a record is its state (PROPERTY, stored as metadata 1), which a
 * record put in (apply) sets.
 */
public class SkinCache extends Block {
    public static BooleanProperty PROPERTY = BooleanProperty.create("has_record");

    public SkinCache() {
        super(Material.LOG);
        this.setDefaultState(this.getStates().getBaseState().withValue(PROPERTY, Boolean.FALSE));
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, new Describable[] { PROPERTY });
    }

    /** Puts the record in: the jukebox now holds one. */
    public void apply(World4 world, BlockPos pos, BlockState state, EffectInstance record) {
        world.setBlock(pos, state.withValue(PROPERTY, Boolean.TRUE), 2);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withValue(PROPERTY, Boolean.valueOf(meta > 0));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return (Boolean) state.getValue(PROPERTY) ? 1 : 0;
    }
}
