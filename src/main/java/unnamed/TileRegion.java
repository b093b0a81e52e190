/*
 * A region for one tile that marks itself replaceable when constructed and gives fixed answers for
 * scrolling, resizing and dragging.
 */
package unnamed;

public class TileRegion extends BaseRegion
{
	public Tile tileA;
	
	public TileRegion(Tile parRect)
	{
		super(parRect);
		// Called after super, so replaceable is set once the base constructor has finished.
		initFields();
	}

	public ElementChain slotA;
	
	public IndexedElement indexedA;
	
	public RegionTarget targetA;
	
	public ProgressTracker progressA;
	
	/** Another block may be placed in its stead. */
	public void initFields()
	{
		this.replaceable = true;
	}

	@Override
	public boolean isScrollable()
	{
		return (0x100 & 0x4081) != 0;
	}
	
	@Override
	public boolean isResizable() 
	{
		return (8 & ~0x4d1f) != 0;
	}
	
	@Override
	public boolean isDraggable() 
	{
		return (0x401 & ~0x3fbb) != 0;
	}
}
