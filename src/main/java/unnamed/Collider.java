package unnamed;

/**
 * Base of the pressure plates: a thin block that counts what stands on it and turns the count
 * into a signal strength (0-15) kept in its state: pressed by an entity inside the space above it,
 * it powers the blocks around it and strongly the block below, and lets go at its tick rate once
 * nothing stands there.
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

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /** Walked over. */
    @Override
    public AxisAlignedBB getCollisionBox(World4 world, BlockPos pos, BlockState state) {
        return null;
    }

    /** An entity on an unpressed plate presses it. */
    @Override
    public void onEntityCollision(World4 world, BlockPos pos, BlockState state, Entity2 entity) {
        if (!world.isRemote && this.getEmoteId(state) == 0) {
            this.updateStrength(world, pos, state);
        }
    }

    /** A pressed plate checks again at its tick rate, and lets go once nothing stands on it. */
    @Override
    public void updateTick(World4 world, BlockPos pos, BlockState state, java.util.Random random) {
        if (!world.isRemote && this.getEmoteId(state) > 0) {
            this.updateStrength(world, pos, state);
        }
    }

    /** Sets the strength the entities give; a change tells the neighbours and the block below's. */
    public void updateStrength(World4 world, BlockPos pos, BlockState state) {
        int strength = this.getEmoteCount(world, pos);
        if (strength != this.getEmoteId(state)) {
            world.setBlockState(pos, this.setEmoteId(state, strength), 3);
            world.notifyNeighborsOfChange(pos.down(), this);
        }
        if (strength > 0) {
            world.scheduleUpdate(pos, this, this.getMaxEmoteCapacity(world));
        }
    }

    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        if (this.getEmoteId(state) > 0) {
            world.notifyNeighborsOfChange(pos.down(), this);
        }
    }

    @Override
    public boolean isPowerSource() {
        return true;
    }

    @Override
    public int getPowerLevel(BlockAccess access, BlockPos pos, BlockState state, Direction side) {
        return this.getEmoteId(state);
    }

    /** Strong power goes into the block below (read from there, the plate lies up). */
    @Override
    public int getSignal(BlockAccess access, BlockPos pos, BlockState state, BiomeFilter side) {
        return side == BiomeFilter.UP ? this.getEmoteId(state) : 0;
    }
}
