package unnamed;

/**
 * A change of several blocks in one chunk: its entries give each block's place inside the chunk,
 * and find the block through the chunk's corner.
 */
public class EntryTable {
    /** The block at the chunk's lowest corner. */
    public Vector3 origin;

    public static Vector3 getLayout(EntryTable table) {
        return table.origin;
    }
}
