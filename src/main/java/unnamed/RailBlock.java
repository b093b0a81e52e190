package unnamed;

/** A rail: minecarts follow its shape, any of the ten. */
public class RailBlock extends Block {
    public static NamedEnumMap SHAPE = NamedEnumMap.of("shape", RailShape.class);

    public RailBlock() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.getDefaultState().withProperty(this.getShapeProperty(), RailShape.NORTH_SOUTH));
    }

    public static boolean isRailAt(World4 world, BlockPos pos) {
        return isRail(world.getBlockState(pos));
    }

    public static boolean isRail(BlockState state) {
        return state != null && state.getBlock() instanceof RailBlock;
    }

    /** The property that holds the rail's shape. */
    public Describable getShapeProperty() {
        return SHAPE;
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, this.getShapeProperty());
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(this.getShapeProperty(), RailShape.byIndex(meta));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((RailShape) state.getValue(this.getShapeProperty())).getIndex();
    }
}
