/*
 * Builds its tile entity by looking up a fixed name through ActionBase.fromName.
 */
package unnamed;

public class TextRecord extends DropTypes {
	public ToggleButton context;
	public AnimationMode registry;

	@Override
	public ActionBase createTileEntity() {
		return ActionBase.fromName(StringTable3.ITEM_NAME);
	}

	public TextRecord(int id, String name) {
		super(id, name);
	}
}
