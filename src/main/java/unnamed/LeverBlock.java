package unnamed;

/**
 * The lever and the buttons: hung on the face of a block, facing out of it. Used, a lever turns
 * on or off and a button turns on and springs back after its delay (20 ticks stone, 30 wood).
 * While on, it gives 15 to the blocks around it and strongly to the block it hangs on, whose
 * neighbours are told too. Metadata: the facing's index, 8 when powered.
 */
public class LeverBlock extends Block {
    /** Ticks a button stays pressed; 0 for the lever, which stays as it is set. */
    public int pressTicks;

    public LeverBlock(int pressTicks) {
        super(Material.CIRCUITS);
        this.pressTicks = pressTicks;
        this.setDefaultState(this.getBaseState().with(BlockProps.FACING, Direction.UP).with(BlockProps.POWERED, Boolean.FALSE));
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] { BlockProps.FACING, BlockProps.POWERED });
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().with(BlockProps.FACING, Direction.fromIndex(meta & 7)).with(BlockProps.POWERED, Boolean.valueOf((meta & 8) != 0));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Direction) state.get(BlockProps.FACING)).getIndex() | ((Boolean) state.get(BlockProps.POWERED) ? 8 : 0);
    }

    /** It faces out of the face it was put on. */
    @Override
    public BlockState getPlacementState(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState().with(BlockProps.FACING, side);
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        boolean powered = (Boolean) state.get(BlockProps.POWERED);
        if (world.isRemote || this.pressTicks > 0 && powered) {
            return true;
        }
        this.setPowered(world, pos, state, !powered);
        if (this.pressTicks > 0) {
            world.scheduleUpdate(pos, this, this.pressTicks);
        }
        return true;
    }

    /** A pressed button springs back. */
    @Override
    public void updateTick(World4 world, BlockPos pos, BlockState state, java.util.Random random) {
        if (!world.isRemote && (Boolean) state.get(BlockProps.POWERED)) {
            this.setPowered(world, pos, state, false);
        }
    }

    public void setPowered(World4 world, BlockPos pos, BlockState state, boolean powered) {
        world.setBlockState(pos, state.with(BlockProps.POWERED, Boolean.valueOf(powered)), 3);
        world.notifyNeighborsOfChange(pos.offset(((Direction) state.get(BlockProps.FACING)).getOpposite()), this);
    }

    /** Taken away while on: the block it hung on, and its neighbours, lose the power. */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        if ((Boolean) state.get(BlockProps.POWERED)) {
            world.notifyNeighborsOfChange(pos.offset(((Direction) state.get(BlockProps.FACING)).getOpposite()), this);
        }
    }

    @Override
    public boolean isPowerSource() {
        return true;
    }

    @Override
    public int getPowerLevel(BlockAccess access, BlockPos pos, BlockState state, Direction side) {
        return (Boolean) state.get(BlockProps.POWERED) ? 15 : 0;
    }

    /** Strong power goes only into the block it hangs on (read from there, the lever lies along its facing). */
    @Override
    public int getSignal(BlockAccess access, BlockPos pos, BlockState state, BiomeFilter side) {
        return (Boolean) state.get(BlockProps.POWERED) && side.toDirection() == state.get(BlockProps.FACING) ? 15 : 0;
    }
}
