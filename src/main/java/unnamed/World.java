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

    /** Whether the player may change the block at the position (bottles filled, buckets used). */
    public boolean isBlockModifiable(Player player, BlockPos pos) {
        return canPlace(player, new Vector3(pos));
    }

    public boolean canMove(Player player, BlockPos pos) {
        return isBlockModifiable(player, pos);
    }
}
