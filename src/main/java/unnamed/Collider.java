package unnamed;

/**
 * Base of the pressure plates: a thin block that counts what stands on it and turns the count
 * into a signal strength (0-15) kept in its state.
 */
public abstract class Collider extends Block {

    /** The colour the plate shows on maps. */
    public Tile tile;

    public Collider(Material material, Tile tile) {
        super(material);
        this.tile = tile;
    }

    /** Ticks between checks of what stands on the plate. */
    public int getMaxEmoteCapacity(World4 world) {
        return 20;
    }

    /** The space above the plate in which entities press it. */
    public AxisAlignedBB getBounds(BlockPos pos) {
        return new AxisAlignedBB(pos.getX() + 0.125D, pos.getY(), pos.getZ() + 0.125D,
                pos.getX() + 0.875D, pos.getY() + 0.25D, pos.getZ() + 0.875D);
    }

    /** The signal strength the entities on the plate give. */
    public abstract int getEmoteCount(World4 world, BlockPos pos);

    /** The signal strength kept in the state. */
    public abstract int getEmoteId(BlockState state);

    /** The state with the signal strength set. */
    public abstract BlockState setEmoteId(BlockState state, int strength);

    public abstract BlockState getEmoteState(int strength);

    /** The block base turns metadata into a state under this spelling; the plates keep the strength there. */
    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getEmoteState(meta);
    }

    public abstract StateDefinition createSpec();
}
