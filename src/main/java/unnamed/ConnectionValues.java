package unnamed;

/** The slab half the desert well's slabs take: the lower one. */
public class ConnectionValues {
    public static BlockHalf DEFAULT_VALUE = BlockHalf.BOTTOM;
}
