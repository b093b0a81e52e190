package unnamed;

public class TypedEntryHolder extends DropTypes {

	public ReservedNameLoginHandler kind;
	public EntrySource source;
	public PlayerEspRenderer target;
	
	public TypedEntryHolder(int type, String property) {
		super(type, property);
	}

	@Override
	public ActionBase createTileEntity() {
		// Every call returns the same shared item, not a new one.
		return Items.REDSTONE;
	}

}
