package unnamed;

/** The slab half under the names the wooden slabs use: not connected is the bottom half, connected the top. */
public class ConnectionType {
    public static final BlockHalf NOT_CONNECTED = BlockHalf.BOTTOM;
    public static final BlockHalf CONNECTED = BlockHalf.TOP;
}
