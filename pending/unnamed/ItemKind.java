package unnamed;

public class ItemKind extends DropTypes {
	
	public StateOrdinalMap itemFactory;
	public ExpiringChunkCache itemRegistry;

	@Override
	public ActionBase createTileEntity() {
		// Every instance returns the same shared EntryKinds.DEFAULT rather than a new object.
		return EntryKinds.DEFAULT;
	}
	
	public ItemKind(final int id, final String resourceLocation) {
		super(id, resourceLocation);
	}

}
