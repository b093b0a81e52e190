package unnamed;

public class TextRecord extends DropTypes {
	public ToggleButton context;
	public AnimationMode registry;

	@Override
	public ItemRegistry4 createTileEntity() {
		// Every call looks up the same fixed name through fromName.
		return ItemRegistry4.fromName(StringTable3.ITEM_NAME);
	}

	public TextRecord(int id, String name) {
		super(id, name);
	}
}
