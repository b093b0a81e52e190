package unnamed;

import java.util.Random;

/**
 * The furnace, unlit and lit: it faces the player who placed it, keeps its smelting block entity
 * (BlockTemplate) and opens it when used; the block entity swaps it for the lit one while fuel burns.
 */
public class FurnaceBlock extends Block {
    public boolean lit;

    public FurnaceBlock(boolean lit) {
        super(Material.ROCK);
        this.lit = lit;
        this.setDefaultState(this.stateDefinition.getBaseState().with(BlockProperties.FACING, Facing.NORTH));
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] {BlockProperties.FACING});
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        Facing facing = Facing.fromIndex(meta);
        return this.getDefaultState().with(BlockProperties.FACING, facing == Facing.DOWN || facing == Facing.UP ? Facing.NORTH : facing);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Facing) state.get(BlockProperties.FACING)).ordinal();
    }

    /** Placed, it faces the player who placed it. */
    @Override
    public BlockState pickBlockState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState().with(BlockProperties.FACING, Facing.fromIndex(placer.getHorizontalFacing().getOpposite().getIndex()));
    }

    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return new BlockTemplate();
    }

    @Override
    public ActionBase getDropAction(BlockState state, Random random, int bonus) {
        return ActionBase.forBlock(Blocks.FURNACE);
    }

    /** Broken, it throws out what it holds where it stood, not when it is only lit or put out (its block entity stays). */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        if (!(world.getBlockState(pos).getBlock() instanceof FurnaceBlock) && world.getBlockEntity(pos) instanceof BlockTemplate furnace) {
            ItemDropper.updateSignal(world, pos, furnace);
        }
        super.onBlockBroken(world, pos, state);
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!world.isRemote && world.getBlockEntity(pos) instanceof BlockTemplate furnace) {
            player.interactWith(furnace);
        }
        return true;
    }

    /** Swaps the furnace at the position for its lit or unlit form, keeping its facing and block entity. */
    public static void setLit(boolean lit, World4 world, BlockPos pos) {
        BlockState state = world.getBlockState(pos);
        Block block = lit ? Blocks.LIT_FURNACE : Blocks.FURNACE;
        if (state.getBlock() instanceof FurnaceBlock && state.getBlock() != block) {
            world.setBlockState(pos, block.getDefaultState().with(BlockProperties.FACING, state.get(BlockProperties.FACING)), 3);
        }
    }
}
