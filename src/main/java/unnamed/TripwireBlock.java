package unnamed;

/** The tripwire string between two hooks; attached when it is strung between them (metadata 4). */
public class TripwireBlock extends Block {
    public TripwireBlock() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.getBaseState().withProperty(BlockProps.ATTACHED, Boolean.FALSE));
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] { BlockProps.ATTACHED });
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(BlockProps.ATTACHED, Boolean.valueOf((meta & 4) != 0));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Boolean) state.getValue(BlockProps.ATTACHED)) ? 4 : 0;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /** Walked through. */
    @Override
    public AxisAlignedBB getCollisionBox(World4 world, BlockPos pos, BlockState state) {
        return null;
    }
}
