/*
 * Holds a static table from WallSide ordinals to case numbers, filled once when the class loads.
 */
package unnamed;

public class EnumIndexMap {
	public PositionFlag pathFactory;
	public GuiOverlay itemFactory;
	public FlaggedEntry doorFactory;
	public LocationKey floorFactory;
	public TileFactory tileFactory;
	public VillageRoadPiece corridorFactory;
	public RoomFactory roomFactory;
	public Inventory stairFactory;
	public WallFactory wallFactory;
	public static int[] ordinalIndex = new int[WallSide.values().length];

	// Maps WallSide ordinals to switch case numbers
	static {
		// Each entry is set in its own try, so a constant missing at run time skips only that
		// entry. Skipped or unlisted ordinals keep the array default of zero.
		try {
			ordinalIndex[WallSide.NORTH.ordinal()] = 0xf5 & 0xa01;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalIndex[WallSide.EAST.ordinal()] = 0x609b & 0x1266;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalIndex[WallSide.SOUTH.ordinal()] = 0x97 & 0x6043;
		} catch (NoSuchFieldError e) {}
	}
}
