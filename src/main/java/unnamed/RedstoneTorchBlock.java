package unnamed;

import java.util.Random;

/**
 * The redstone torch, lit and unlit (two blocks, as the block list has them): it stands as the torch
 * does, and goes out two ticks after the block it stands on or hangs on is powered, and lights again
 * once that block is not. Lit, it gives 15 to the blocks around it (not to the one it stands on) and
 * strongly to the block above it.
 */
public class RedstoneTorchBlock extends PrimitiveCodec {
    public boolean lit;

    public RedstoneTorchBlock(boolean lit) {
        this.lit = lit;
    }

    /** The block it stands on or hangs on. */
    public BlockPos support(BlockPos pos, BlockState state) {
        return pos.offset(((Direction) state.get(key)).getOpposite());
    }

    public boolean shouldBeLit(World4 world, BlockPos pos, BlockState state) {
        return !world.isPowered(this.support(pos, state));
    }

    @Override
    public void neighborChanged(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        if (!world.isRemote && this.lit != this.shouldBeLit(world, pos, state) && !world.isNeighborUpdating(pos, this)) {
            world.scheduleUpdate(pos, this, 2);
        }
    }

    /** Placed on a powered block, it goes out as well. */
    @Override
    public void onBlockAdded(World4 world, BlockPos pos, BlockState state) {
        this.neighborChanged(world, pos, state, this);
        world.notifyNeighborsOfChange(pos.up(), this);
    }

    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        world.notifyNeighborsOfChange(pos.up(), this);
    }

    @Override
    public void updateTick(World4 world, BlockPos pos, BlockState state, Random random) {
        if (!world.isRemote && this.lit != this.shouldBeLit(world, pos, state)) {
            Block other = this.lit ? Blocks.UNLIT_REDSTONE_TORCH : Blocks.REDSTONE_TORCH;
            world.setBlockState(pos, other.getDefaultState().with(key, state.get(key)), 3);
        }
    }

    @Override
    public boolean isPowerSource() {
        return true;
    }

    /** Read from the block it stands on, the torch lies along its own facing: that one gets nothing. */
    @Override
    public int getPowerLevel(BlockAccess access, BlockPos pos, BlockState state, Direction side) {
        return this.lit && side != state.get(key) ? 15 : 0;
    }

    @Override
    public int getSignal(BlockAccess access, BlockPos pos, BlockState state, BiomeFilter side) {
        return this.lit && side == BiomeFilter.DOWN ? 15 : 0;
    }

    /** Either one drops the lit torch. */
    @Override
    public ActionBase getDroppedItem(BlockState state, Random random, int fortune) {
        return ActionBase.fromKey(Blocks.REDSTONE_TORCH);
    }
}
