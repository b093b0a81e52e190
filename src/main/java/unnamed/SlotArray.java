/*
 * Holds light weights and biome tiles for one 16x16 region, both filled once in the constructor
 * from the cache's listener.
 */
package unnamed;

public class SlotArray {
	public ExpiringChunkCache cache;
	public float[] weights;
	public long lastAccess;
	public int packedLow, packedHigh;
	public RealmsScreenHolder screen;
	public Biome[] tiles;
	public PlaylistFetcher fetcher;
	public PieceLayout layout;
	
	// Slots are stored in a 16x16 grid, indexed by x | z << 4.
	public Biome getSlot(int relativeX, int relativeZ) {
		// Masking wraps coordinates into 0 to 15, so x 17 and z 2 give index 1 | 32 = 33.
		return this.tiles[relativeX & 0x0F | (relativeZ & 0x0f)<<4];
	}

	public SlotArray(ExpiringChunkCache cache, int regionX, int regionZ) {
		this.cache = cache;
		this.weights = new float[256];
		this.tiles = new Biome[256];
		this.packedLow = regionX;
		this.packedHigh = regionZ;
		// Region coordinates are scaled by 16 into a starting position, so region 3 starts at 48.
		ExpiringChunkCache.getListener(cache).computeLightLevels(this.weights, 16*regionX, 16*regionZ, 16, 16);
		ExpiringChunkCache.getListener(cache).loadTilesInto(this.tiles, 16*regionX, 16*regionZ, 16, 16, false);
	}
}
