package unnamed;

import java.util.Random;

/**
 * The bed: two halves, the foot and the head one step along its facing, as the bed item (PathEvaluator)
 * places them with StateKey's properties (facing, occupied, part). A half whose other half is gone goes
 * too; the foot drops the bed item. Metadata: the horizontal facing in the low two bits, 4 when occupied,
 * 8 for the head.
 */
public class BedBlock extends Block {
    public BedBlock() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.getBaseState().with(StateKey.DIRECTION, Direction.NORTH).with(StateKey.FLAG, Boolean.FALSE)
                .with(StateKey.PART, StateValue.FIRST_PART));
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5625F, 1.0F);
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] { StateKey.DIRECTION, StateKey.FLAG, StateKey.PART });
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().with(StateKey.DIRECTION, Direction.fromHorizontalIndex(meta & 3))
                .with(StateKey.FLAG, Boolean.valueOf((meta & 4) != 0))
                .with(StateKey.PART, (meta & 8) != 0 ? StateValue.SECOND_PART : StateValue.FIRST_PART);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Direction) state.get(StateKey.DIRECTION)).getHorizontalIndex() | ((Boolean) state.get(StateKey.FLAG) ? 4 : 0)
                | (state.get(StateKey.PART) == StateValue.SECOND_PART ? 8 : 0);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /** The other half gone, this one goes; a foot left alone drops the bed (the head drops nothing). */
    @Override
    public void neighborChanged(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        boolean foot = state.get(StateKey.PART) == StateValue.FIRST_PART;
        Direction facing = (Direction) state.get(StateKey.DIRECTION);
        if (world.getBlockState(pos.offset(foot ? facing : facing.getOpposite())).getBlock() != this) {
            world.setBlockToAir(pos);
            if (foot) {
                this.dropBlockAsItem(world, pos, state, 0);
            }
        }
    }

    /** Used: the server's player lies down in it (Animal.trySleep); the use is taken either way, so no block is placed on it. */
    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (player instanceof Animal sleeper) {
            sleeper.trySleep(pos);
        }
        return true;
    }

    @Override
    public ActionBase getDroppedItem(BlockState state, Random random, int fortune) {
        return state.get(StateKey.PART) == StateValue.SECOND_PART ? null : ActionBase.fromId(355);
    }
}
