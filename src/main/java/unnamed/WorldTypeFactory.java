/*
 * Supplies a resource whose resolve builds a new ArenaLevel from the view and the two values fixed
 * at construction; the player argument is not passed on. The other answers are constant: a table
 * display name, a null label and enabled false.
 */
package unnamed;

public class WorldTypeFactory implements ResourceProvider {

	public World4 worldName;
	public Vector3 levelType;

	public WorldTypeFactory(World4 worldName, Vector3 worldType) {
		this.worldName = worldName;
		this.levelType = worldType;
	}

	@Override
	public String getDisplayName() {
		return StringTable2.strings[~0x7c48 & 0x1a3e];
	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public SlotManager resolve(EntityView view, Player2 player) {
		return new ArenaLevel(view, worldName, levelType);
	}

	@Override
	public ElementChain getOwner() {
		// The message is the crafting table's prefix plus a table string, given an empty argument
		// array.
		return new FormattedMessage(Blocks.CRAFTING_TABLE.getPrefix() + ClientStrings.STRINGS[0x5da & ~0x3c34], new Object[0x21e & ~0x773f]);
	}

	@Override
	public boolean isEnabled() {
		return (0x1201 & 0x2090) != 0;
	}

	public ModuleRegistry flags;
	public EntityPacket generatorSettings;
	public IntPairTag chunkProvider;
}
