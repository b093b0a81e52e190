package unnamed;

/**
 * The redstone wire: its state holds the power it carries (0-15), stored as its metadata, which
 * the repeaters and comparators read off it and the custom colours tint it by.
 */
public class RedstoneWire extends Block {
    public static IntProperty POWER = IntProperty.of("power", 0, 15);

    public RedstoneWire() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.stateDefinition.getBaseState().with(POWER, 0));
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, new StateProperty[] {POWER});
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().with(POWER, meta);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return (Integer) state.getValue(POWER);
    }
}
