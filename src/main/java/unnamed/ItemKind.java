package unnamed;

public class ItemKind extends DropTypes {
	
	public StateOrdinalMap itemFactory;
	public ExpiringChunkCache itemRegistry;

	@Override
	public ActionBase createTileEntity() {
		// Every instance returns the same shared item rather than a new object.
		return Items.IRON_AXE;
	}
	
	public ItemKind(final int id, final String resourceLocation) {
		super(id, resourceLocation);
	}

}
