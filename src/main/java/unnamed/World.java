package unnamed;

/**
 * A world (see World4) under the name some callers use for it.
 */
public class World extends World4 {
    /** The empty client-side world that entries belonging to no world (the emote poses) stand in. */
    public static final World DEFAULT = new World(0L, true);

    public World(long seed, boolean isRemote) {
        super(seed, isRemote);
    }

    /** A saved world of the dimension (the server's worlds, Level3, are Worlds, as the blocks that take a World are told their changes there). */
    public World(ResourcePackProvider saveHandler, ProfilerInfoSource info, BaseLayer dimension, SectionProfiler profiler, boolean isClient) {
        super(saveHandler, info, dimension, profiler, isClient);
    }

    /**
     * Puts the state at the position (see World4). On the server's side, with flag 1 (a player's or a
     * block's change, not a generated chunk's), the old block is told it went and the new one that it
     * came, and the six neighbours are told (their neighborChanged: redstone, dispensers, doors ...).
     */
    @Override
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        RegisteredType oldEntity = getBlockEntity(pos);
        boolean set = super.setBlockState(pos, state, flags);
        if (set && !this.isRemote && (flags & 1) != 0) {
            if (old.getBlock() != state.getBlock()) {
                // the old block is told while its block entity is still there (a jukebox gives back its record); one the new block does not keep goes after
                boolean gone = oldEntity != null && getBlockEntity(pos) == null;
                if (gone) {
                    setBlockEntity(pos, oldEntity);
                }
                old.getBlock().onBlockBroken(this, pos, old);
                if (gone) {
                    removeBlockEntity(pos);
                }
                state.getBlock().onBlockAdded(this, pos, state);
            }
            notifyNeighborsOfChange(pos, state.getBlock());
        }
        return set;
    }

    /** Whether the player may change the block at the position (bottles filled, buckets used). */
    public boolean isBlockModifiable(Player player, BlockPos pos) {
        return canPlace(player, new Vector3(pos));
    }

    public boolean canMove(Player player, BlockPos pos) {
        return isBlockModifiable(player, pos);
    }
}
