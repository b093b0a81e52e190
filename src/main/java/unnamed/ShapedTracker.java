/*
 * Region on a tile that always reports itself as not solid.
 */
package unnamed;

public class ShapedTracker extends BaseRegion {
    public EntityRenderer layout;
    public SampleWindow painter;
    public PathingGoal2 renderer;

    public ShapedTracker(Tile tile) {
        super(tile);
    }

    @Override
    public boolean isSolid() {
        // Masking zero still gives zero, so this is always false.
        return (0 & 4294967295L) != 0;
    }
}
