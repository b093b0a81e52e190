package unnamed;

/** The slab half under the names the stone slabs use: none is the bottom half, side the top. */
public class ConnectionSide {
    public static final BlockHalf NONE = BlockHalf.BOTTOM;
    public static final BlockHalf SIDE = BlockHalf.TOP;
}
