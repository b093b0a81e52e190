package unnamed;

/** A rail of the rail base (ParentCache) that has no class of its own: the detector rail, through PoweredRailBlock. */
public class RailBlock extends ParentCache {
    public static NamedEnumMap SHAPE = NamedEnumMap.of("shape", RailShape.class);

    public RailBlock() {
        super(false);
        this.setDefaultState(this.getDefaultState().withProperty(this.getShapeProperty(), RailShape.NORTH_SOUTH));
    }

    /** The property that holds the rail's shape. */
    public Describable getShapeProperty() {
        return SHAPE;
    }

    @Override
    public Describable getDescribable() {
        return this.getShapeProperty();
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
