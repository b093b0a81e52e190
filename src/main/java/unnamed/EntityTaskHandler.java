/*
 * Defines a block whose single state property, BEHAVIOR, holds a RailShape that starts as
 * NORTH_SOUTH. The state is stored as metadata by the shape's index, and getStateForSide turns an
 * index back into a state. When a neighbouring block that can give power notifies it, a
 * PowerCalculator decides whether computePower runs.
 */
package unnamed;

public class EntityTaskHandler extends ParentCache {
    public static NamedEnumMap BEHAVIOR = NamedEnumMap.create(FactorStrings.strings[0x18C & 0x41B8], RailShape.class);
    public SourceSystem sourceSystem;
    public ReportTask reportTask;
    public MobRenderer2 mobRenderer;
    public MultiComponent multiComponent;
    public Sections sections;

    @Override
    public Describable getDescribable() {
        return BEHAVIOR;
    }

    public EntityTaskHandler() {
        // 0x100 & 0x4834 is 0, so the superclass gets false.
        super((0x100 & 0x4834) != 0);
        setDefaultState(this.getBaseState().setValue(BEHAVIOR, RailShape.NORTH_SOUTH));
    }

    @Override
    public StateDefinition getStateDefinition() {
        // The definition holds exactly one property: 0x91 & ~0x7CFC is 1, so the array has length
        // 1, and 0x24C3 & ~0x7CEF is 0, so BEHAVIOR fills slot 0.
        final Describable[] properties = new Describable[0x91 & ~0x7CFC];
        properties[0x24C3 & ~0x7CEF] = BEHAVIOR;
        return new StateDefinition(this, properties);
    }

    @Override
    public void onNeighborNotify(final World4 world, final BlockPos pos, final BlockState state, final Block clock) {
        // Updates only when the neighbour gives power and isEnabled() returns exactly 3 (0xC03 &
        // ~0x6DC8). The flag passed is false.
        if (clock.canProvidePower() && new PowerCalculator(this, world, pos, state).isEnabled() == (0xC03 & ~0x6DC8)) {
            this.computePower(world, pos, state, (~0x3C7F & 0x140A) != 0);
        }
    }

    @Override
    public int getMetaFromState(final BlockState state) {
        // The metadata is the shape's index (the rail gives no light).
        return ((RailShape) state.getValue(BEHAVIOR)).getIndex();
    }

    @Override
    public BlockState getStateForSide(final int index) {
        return this.getDefaultState().setValue(BEHAVIOR, RailShape.byIndex(index));
    }
}
