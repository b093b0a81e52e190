/*
 * Shape that passes 0 and the default flags to its base and records the index the caller gives.
 */
package unnamed;

public class IndexedShape extends BaseShape {
    public int                 index;
    public SpawnRegistry       grid;
    public NodeCache nodeCache;

    public IndexedShape(int index, Material material, int usedComponents) {
        super(0x818 & 0x1184, material, ShapeConstants.DEFAULT_FLAGS, usedComponents);
        this.index = index;
    }
}
