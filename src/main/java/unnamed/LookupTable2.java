package unnamed;

/**
 * Color lookup in a 256 x 256 table.
 */
public class LookupTable2 {

	public static int[] lookupTable = new int[65536];
	public Theme cache;
	public TaskedEntity title;
	public WeightedEntry2 tooltip;
	public GuiContext context;
	public ModelPart2 renderer;
	public IndexedEntry2 layout;

	/**
	 * Set
	 * @param lookupTable New value
	 */
	public static void setLookupTable(int[] lookupTable) {
		LookupTable2.lookupTable = lookupTable;
	}

	/**
	 * Look up
	 * @param u U
	 * @param v V
	 * @return Color
	 */
	public static int lookup(double u, double v) {
		// The row comes from 1 - v*u and the column from 1 - u, each scaled to 0..255. For u=0.5
		// and v=1, the index is 127 << 8 | 127 = 32639.
		int index = (int)((1.0D - v * u) * 255.0D) << 8 | (int)((1.0D - u) * 255.0D);
		return index >= lookupTable.length ? 0xFFFF00FF : lookupTable[index];
	}

}
