/*
 * A point with integer coordinates that, on construction, gets two entries from EntryRegistry
 * built from itself.
 */
package unnamed;

public class PathPoint {

    public int posX;
    public int posY;
    public int posZ;
    public Position3 nodeCache;
    public Position3 nodeView;
    public ScaleCalculator blockType;
    public PlayerModel pathType;
    public BasePressurePlate plate;
    public Listener listener;

    public PathPoint(int x, int y, int z) {
        posX = x;
        posY = y;
        posZ = z;
        // Coordinates are assigned first, so the registry sees them set when this is passed in.
        this.nodeCache = EntryRegistry.createLookupEntry(this);
        this.nodeView = EntryRegistry.createTaggedEntry(this);
    }
}
