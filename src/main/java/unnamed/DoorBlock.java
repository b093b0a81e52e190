package unnamed;

/**
 * The two-block door: its state holds the horizontal facing, whether it is open, the hinge side and
 * which half a block is; the door item places both halves with these properties.
 */
public class DoorBlock extends Block {
    public static NamedEnumMap FACING = NamedEnumMap.of("facing", Direction.class, Direction.HORIZONTALS);
    public static BooleanProperty OPEN = BooleanProperty.create("open");
    public static NamedEnumMap HALF = NamedEnumMap.of("half", BlockHalf.class);
    public static NamedEnumMap HINGE = NamedEnumMap.of("hinge", DoorHinge.class);

    public DoorBlock(Material material) {
        super(material);
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, FACING, OPEN, HINGE, HALF);
    }

    /** The lower half keeps the facing and whether it is open, the upper half (bit 8) its hinge. */
    @Override
    public BlockState getStateFromMeta(int meta) {
        if ((meta & 8) != 0) {
            return this.getDefaultState().with(HALF, BlockHalf.TOP).with(HINGE, (meta & 1) != 0 ? DoorHinge.RIGHT : DoorHinge.LEFT);
        }
        return this.getDefaultState().with(HALF, BlockHalf.BOTTOM).with(FACING, Direction.fromHorizontalIndex(meta & 3).rotateYCCW())
                .with(OPEN, (meta & 4) != 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        if (state.get(HALF) == BlockHalf.TOP) {
            return 8 | (state.get(HINGE) == DoorHinge.RIGHT ? 1 : 0);
        }
        return ((Direction) state.get(FACING)).rotateY().getHorizontalIndex() | ((Boolean) state.get(OPEN) ? 4 : 0);
    }

    /** Whether the door at the position is open; the lower half holds the open state of both. */
    public boolean isTargetable(BlockAccess world, BlockPos pos) {
        BlockState state = world.getBlockState(pos);
        if (state.getBlock() == this && state.getValue(HALF) == BlockHalf.TOP) {
            state = world.getBlockState(pos.down());
        }
        return state.getBlock() == this && Boolean.TRUE.equals(state.getValue(OPEN));
    }
}
