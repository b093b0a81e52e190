package unnamed;

/** The vine block: a flag for each side it hangs on, which the vine scatterer (PathWalkTask) sets from the side it found. */
public class StepProperties extends Block {
    public static BooleanProperty CAN_WALK = BooleanProperty.create("walk");
    public static BooleanProperty CAN_JUMP = BooleanProperty.create("jump");
    public static BooleanProperty CAN_CLIMB = BooleanProperty.create("climb");
    public static BooleanProperty CAN_SWIM = BooleanProperty.create("swim");

    public StepProperties() {
        super(Material.VINE);
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] {CAN_WALK, CAN_JUMP, CAN_CLIMB, CAN_SWIM});
    }

    /** Put against a face, it hangs on the side that face names, as the vine scatterer sets it. */
    @Override
    public BlockState getPlacementState(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.flags().with(CAN_WALK, side == Direction.UP).with(CAN_JUMP, side == Direction.DOWN).with(CAN_CLIMB, side == Direction.NORTH).with(CAN_SWIM, side == Direction.SOUTH);
    }

    /** One bit a side, as the saves keep a vine: 1 the south sheet (climb), 2 walk, 4 the north sheet (swim), 8 jump. */
    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().with(CAN_CLIMB, (meta & 1) != 0).with(CAN_WALK, (meta & 2) != 0).with(CAN_SWIM, (meta & 4) != 0).with(CAN_JUMP, (meta & 8) != 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Boolean) state.get(CAN_CLIMB) ? 1 : 0) | ((Boolean) state.get(CAN_WALK) ? 2 : 0) | ((Boolean) state.get(CAN_SWIM) ? 4 : 0) | ((Boolean) state.get(CAN_JUMP) ? 8 : 0);
    }
}
