package unnamed;

/**
 * A region that never blocks light and is never active or visible.
 */
public class BooleanFlagNode extends BaseRegion {
	
	public TypedEntry child;
	public NbtTag parent;
	
	public BooleanFlagNode(Tile owner) {
		super(owner);
		initialize();
	}
	
	@Override
	public boolean blocksLight() {
		return false;
	}
	
	@Override
	public boolean isActive() {
		return false;
	}
	
	@Override
	public boolean isVisible() {
		return false;
	}
}
