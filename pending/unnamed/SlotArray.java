package unnamed;

public class SlotArray {
	public ExpiringChunkCache cache;
	public float[] weights;
	public long stamp;
	public int x, y;
	public RealmsScreenHolder screen;
	public ResultSet[] slots;
	public PlaylistFetcher fetcher;
	public PieceLayout layout;
	
	// Slots are stored in a 16x16 grid, indexed by x | z << 4.
	public ResultSet getSlot(int relativeX, int relativeZ) {
		// Masking keeps only the low four bits, so coordinates wrap; (17, 2) maps to slot 1 | 32 =
		// 33.
		return this.slots[relativeX & 0x0F | (relativeZ & 0x0f)<<4];
	}

	public SlotArray(ExpiringChunkCache cache, int regionX, int regionZ) {
		this.cache = cache;
		this.weights = new float[256];
		this.slots = new ResultSet[256];
		this.x = regionX;
		this.y = regionZ;
		// Region coordinates scale by 16 to block coordinates; region 3 starts at block 48.
		ExpiringChunkCache.of(cache).addBox(this.weights, 16*regionX, 16*regionZ, 16, 16);
		ExpiringChunkCache.of(cache).addBox(this.slots, 16*regionX, 16*regionZ, 16, 16, false);
	}
}
