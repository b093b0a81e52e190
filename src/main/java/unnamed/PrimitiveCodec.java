package unnamed;

/**
 * The torch: a block that stands on the floor or hangs on a wall, as its facing says (up for the
 * floor, the side it points to for a wall). The village houses and other structure pieces hang
 * theirs on the walls they build. Blocks.TORCH is to be made as one for them to place it.
 */
public class PrimitiveCodec extends Block {
    public static NamedEnumMap key = NamedEnumMap.of("facing", Direction.class, new StateFilterPredicate());
    /** The same facing under the name the village pieces set it by. */
    public static NamedEnumMap cachedValueProperty = key;

    public PrimitiveCodec() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.stateDefinition.getBaseState().with(key, Direction.UP));
    }

    /** The facing's index is the metadata (the village pieces set the floor torch by UP's); one naming no facing a torch takes (0, down, as /setblock's default) is the floor torch. */
    @Override
    public BlockState getStateFromMeta(int meta) {
        Direction facing = Direction.fromIndex(meta);
        return this.getDefaultState().with(key, facing == Direction.DEFAULT_DIRECTION ? Direction.UP : facing);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Direction) state.get(key)).getIndex();
    }

    /** Put on a floor or a wall, it points out of the face it was put on (a ceiling takes none: up). */
    @Override
    public BlockState getPlacementState(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState().with(key, side == Direction.DOWN ? Direction.UP : side);
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, key);
    }
}
