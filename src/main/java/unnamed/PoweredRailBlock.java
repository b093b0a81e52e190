package unnamed;

import com.google.common.base.Predicate;

/**
 * A rail that lies straight or ascending only and is powered or not (metadata bit 3): the powered
 * rail, which brakes minecarts unpowered and speeds them up powered, and the detector rail.
 */
public class PoweredRailBlock extends RailBlock {
    public static NamedEnumMap STRAIGHT_SHAPE = NamedEnumMap.of("shape", RailShape.class, new Predicate() {
        public boolean apply(Object shape) {
            return shape != RailShape.SOUTH_EAST && shape != RailShape.SOUTH_WEST && shape != RailShape.NORTH_WEST && shape != RailShape.NORTH_EAST;
        }
    });
    public static BooleanProperty POWERED = BooleanProperty.create("powered");

    public PoweredRailBlock() {
        this.setDefaultState(this.getDefaultState().withProperty(POWERED, Boolean.FALSE));
    }

    @Override
    public Describable getShapeProperty() {
        return STRAIGHT_SHAPE;
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, this.getShapeProperty(), POWERED);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(this.getShapeProperty(), RailShape.byIndex(meta & 7)).withProperty(POWERED, Boolean.valueOf((meta & 8) != 0));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        int meta = ((RailShape) state.getValue(this.getShapeProperty())).getIndex();
        if (((Boolean) state.getValue(POWERED)).booleanValue()) {
            meta |= 8;
        }
        return meta;
    }
}
