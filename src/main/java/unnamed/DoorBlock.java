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

    /** Whether the door at the position is open; the lower half holds the open state of both. */
    public boolean isTargetable(BlockAccess world, BlockPos pos) {
        BlockState state = world.getBlockState(pos);
        if (state.getBlock() == this && state.getValue(HALF) == BlockHalf.TOP) {
            state = world.getBlockState(pos.down());
        }
        return state.getBlock() == this && Boolean.TRUE.equals(state.getValue(OPEN));
    }
}
