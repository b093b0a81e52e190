package unnamed;

/**
 * The redstone wire: its state holds the power it carries (0-15), stored as its metadata, which
 * the repeaters and comparators read off it and the custom colours tint it by. It carries the
 * power of the blocks around it along the wire, one less a block.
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

    /** The wire gives the blocks around it the power it carries. */
    @Override
    public boolean isPowerSource() {
        return true;
    }

    @Override
    public int getPowerLevel(BlockAccess access, BlockPos pos, BlockState state, Direction side) {
        return (Integer) state.getValue(POWER);
    }

    /**
     * On the server, a neighbour's change sets the wire's power: the strongest a neighbour gives
     * it, or a neighbouring wire's less one; a change is passed on to the neighbours (so power runs
     * along the wire and fades one a block).
     */
    @Override
    public void onNeighborChanged(World4 world, BlockPos pos, BlockState state) {
        if (world.isRemote) {
            return;
        }
        int power = 0;
        for (BiomeFilter side : BiomeFilter.values()) {
            BlockPos next = pos.offset(side);
            BlockState near = world.getBlockState(next);
            power = Math.max(power, near.getBlock() == this ? (Integer) near.getValue(POWER) - 1 : world.getRedstonePower(next, side));
        }
        if (power != (Integer) state.getValue(POWER)) {
            world.setBlockState(pos, state.with(POWER, power), 2);
            world.notifyNeighborsOfChange(pos, this);
        }
    }
}
