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
    
    /**
     * All three movement flags are fixed to false for every tile.
     */
    @Override
    public boolean isFlying() {
        return false;
    }
    
    @Override
    public boolean isSprinting() {
        return false;
    }
    
    @Override
    public boolean isSneaking() {
        return false;
    }
}
