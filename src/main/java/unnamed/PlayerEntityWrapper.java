/*
 * A BaseRegion over a tile that reports itself as not solid, not opaque and not blocking movement.
 */
package unnamed;

public class PlayerEntityWrapper extends BaseRegion
{
    public Component2 layerRenderer;
    public Listener2 pathHandler;
    public FileResourcePack2 metadataHolder;
    public ShapeFactory shapeFactory;
    
    public PlayerEntityWrapper(final Tile tile) {
        super(tile);
    }
    
    @Override
    public boolean isSolid() {
        return false;
    }
    
    @Override
    public boolean isOpaque() {
        return false;
    }
    
    @Override
    public boolean blocksMovement() {
        return false;
    }
}
