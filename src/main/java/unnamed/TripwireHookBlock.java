package unnamed;

/**
 * The tripwire hook: hangs on a block's side, facing away from it, and holds its wire attached
 * (the jungle temple's trap places two). Metadata: the horizontal facing in the low two bits,
 * 4 when attached.
 */
public class TripwireHookBlock extends Block {
    public TripwireHookBlock() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.getBaseState().withProperty(CustomBlock2.PROP_FACING, Direction.NORTH).withProperty(BlockProps.ATTACHED, Boolean.FALSE));
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] { CustomBlock2.PROP_FACING, BlockProps.ATTACHED });
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(CustomBlock2.PROP_FACING, Direction.fromHorizontalIndex(meta & 3)).withProperty(BlockProps.ATTACHED, Boolean.valueOf((meta & 4) != 0));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Direction) state.getValue(CustomBlock2.PROP_FACING)).getHorizontalIndex() | (((Boolean) state.getValue(BlockProps.ATTACHED)) ? 4 : 0);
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
