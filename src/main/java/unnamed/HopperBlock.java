package unnamed;

/**
 * The hopper: keeps its block entity (ArmorEntry, five slots), opens it when used, and faces the way
 * it passes its items on: down, or the side it was put against (never up, as the
 * facing filter TypeFilter says). Metadata: the facing's index.
 */
public class HopperBlock extends Block {
    public static NamedEnumMap FACING = NamedEnumMap.of("facing", BiomeFilter.class, new TypeFilter());

    public HopperBlock() {
        super(Material.IRON);
        this.setDefaultState(this.getBaseState().with(FACING, BiomeFilter.DOWN));
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] { FACING });
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        BiomeFilter facing = BiomeFilter.VALUES[(meta & 7) % 6];
        return this.getDefaultState().with(FACING, facing == BiomeFilter.UP ? BiomeFilter.DOWN : facing);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((BiomeFilter) state.get(FACING)).ordinal();
    }

    /** Put against a block's side it faces that block; put on a floor or a ceiling, down. */
    @Override
    public BlockState getPlacementState(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        BiomeFilter facing = BiomeFilter.of(side.getOpposite());
        return this.getDefaultState().with(FACING, facing == BiomeFilter.UP ? BiomeFilter.DOWN : facing);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return new ArmorEntry();
    }

    /** Broken, it throws out what it holds where it stood. */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        if (world.getBlockEntity(pos) instanceof ArmorEntry hopper) {
            ItemDropper.updateSignal(world, pos, hopper);
        }
        super.onBlockBroken(world, pos, state);
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!world.isRemote && world.getBlockEntity(pos) instanceof ArmorEntry hopper) {
            player.interactWith(hopper);
        }
        return true;
    }
}
