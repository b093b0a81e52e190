package unnamed;

/**
 * The jukebox: whether it holds a record is its state (PROPERTY, stored as metadata 1), which a
 * record put in (apply) sets; the record itself is kept, and saved, in its block entity (EffectEntry),
 * and given back when the jukebox is used or broken.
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

    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return new EffectEntry();
    }

    /** Puts the record in: the jukebox now holds one. */
    public void apply(World4 world, BlockPos pos, BlockState state, EffectInstance record) {
        world.setBlock(pos, state.withValue(PROPERTY, Boolean.TRUE), 2);
        if (world.getBlockEntity(pos) instanceof EffectEntry jukebox) {
            jukebox.setEffect(record.copy());
        }
    }

    /** Used while it holds a record, the jukebox gives it back and holds none. */
    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!(Boolean) state.getValue(PROPERTY)) {
            return false;
        }
        if (!world.isRemote) {
            this.eject(world, pos);
            world.setBlock(pos, state.withValue(PROPERTY, Boolean.FALSE), 2);
        }
        return true;
    }

    /** Broken, it gives its record back (the world tells it while its block entity is still there). */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        this.eject(world, pos);
        super.onBlockBroken(world, pos, state);
    }

    /** The record falls out above the jukebox, which holds none now, and its music ends (world event 1005 with data 0). */
    public void eject(World4 world, BlockPos pos) {
        if (world.getBlockEntity(pos) instanceof EffectEntry jukebox && jukebox.getEffect() != null) {
            world.playEvent(1005, pos, 0);
            this.dropItem(world, pos.up(), jukebox.getEffect());
            jukebox.setEffect(null);
        }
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
