/*
 * Region bound to a tile that is made replaceable in its constructor and refuses resizing,
 * scrolling and dragging.
 */
package unnamed;

public class BooleanFlagNode extends BaseRegion {
	
	public TypedEntry child;
	public NbtTag parent;
	
	public BooleanFlagNode(Tile owner) {
		super(owner);
		// initialize runs inside the constructor, so an override in a subclass runs before that
		// subclass's own fields are set.
		initialize();
	}

	/** Blocks may be placed into it. */
	public void initialize() {
		this.replaceable = true;
	}
	
	@Override
	public boolean isResizable() {
		return false;
	}
	
	@Override
	public boolean isScrollable() {
		return false;
	}
	
	@Override
	public boolean isDraggable() {
		return false;
	}
}
