/*
 * Generates chunks that lay out every tile of every block's tile set on a flat grid. The static
 * block fills tileList and sizes the grid. generateChunk writes a base layer at height 0x3C and,
 * through findTile, at most one tile at height 0x46 per column. getChunk builds a fresh chunk on
 * each call, and most other hooks do nothing.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class MapTileProvider implements Renderer2 {
	public ReportTask2 config;
	public TileListener listener;
	public static List tileList = Lists.newArrayList();
	public IndexedListLookup mapSource;
	public Describable tileSource;
	public World4 provider;
	public TileIndex tileIndex;

	public static int columnCount, rowCount;

	static {
		for (Block block : (Iterable<Block>) Block.TILES) {
			tileList.addAll(block.getTileSet().getTiles());
		}
		// The grid is near square: for 10 tiles, sqrt gives about 3.16, so there are 4 columns and
		// ceil(10 / 4) = 3 rows.
		columnCount = MathUtils.ceilFloat(MathUtils.sqrtFloat((float) tileList.size()));
		rowCount = MathUtils.ceilFloat((float) tileList.size() / columnCount);
	}

	public MapTileProvider(World4 world) {
		this.provider = world;
	}

	@Override
	public void generate(Renderer2 indexedlistlookup, int i, int j) {
	}

	@Override
	public void populateChunk(Chunk chunk, int i, int j) {
	}

	@Override
	public Chunk generateChunk(int chunkX, int chunkZ) {
		BlockStorage storage = new BlockStorage();

		// Fill a base layer and put the grid's tile above it where there is one
		for (int ix = 0; ix < 0x10; ix++) {
			for (int iz = 0; iz < 0x10; iz++) {
				int x = chunkX * 0x10 + ix;
				int z = chunkZ * 0x10 + iz;
				storage.set(ix, 0x3C, iz, StringTable3.DEFAULT.getDefault());
				BlockState type = findTile(x, z);
				if (type != null) storage.set(ix, 0x46, iz, type);
			}
		}

		Chunk extended = new Chunk(provider, storage, chunkX, chunkZ);
		extended.init();
		// Biome ids are copied one per column into the chunk's byte array, which is taken to be as
		// long as the returned biome array; init runs again after that copy.
		Biome[] biomes = provider.getBiomeSource().getBiomes((Biome[]) null, chunkX * 0x10, chunkZ * 0x10, 0x10, 0x10);
		byte[] biomeData = extended.getBlockData();
		for (int i = 0; i < biomeData.length; i++) {
			biomeData[i] = (byte) biomes[i].id;
		}
		extended.init();
		return extended;
	}

	@Override
	public boolean isChunkValid(int i, int j) {
		return true;
	}

	@Override
	public boolean hasRavines() {
		return false;
	}


	@Override
	public boolean hasCaves() {
		return true;
	}


	@Override
	public Chunk getChunk(BlockPos pos) {
		// Shifting by 4 floor-divides block coordinates by 16, so block -1 lands in chunk -1
		// rather than chunk 0.
		return this.generateChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}

	@Override
	public List filter(CreatureType iteminfo, BlockPos pos) {
		return this.provider.getChunkAt(pos).getTiles(iteminfo);
	}

	@Override
	public boolean accepts(boolean flag, Sink2 metadata) {
		return true;
	}

	@Override
	public BlockPos locate(World4 world, String zipFile, BlockPos subfile) {
		return null;
	}

	@Override
	public void onPostProcess() {
	}

	@Override
	public boolean populateExtra(Renderer2 indexedlistlookup, Chunk chunk, int len, int j) {
		return false;
	}

	@Override
	public int getLayerCount() {
		return 0;
	}

	@Override
	public String getName() {
		return StringTable5.strings[0x18E];
	}

	// Tiles sit on odd positive coordinates, one grid cell per two blocks
	public static BlockState findTile(int x, int z) {
		BlockState blockState = null;

		if (x > 0 && z > 0) {
			if (x % 2 != 0 && z % 2 != 0) {
				// Halving maps odd blocks to cells: with 4 columns, block (5, 3) becomes cell (2,
				// 1) and index 2*4+1 = 9. The size check leaves cells past the last tile empty.
				x /= 2;
				z /= 2;
				if (x <= columnCount && z <= rowCount) {
					int index = MathUtils.absInt(x * columnCount + z);
					if (index < tileList.size()) {
						blockState = (BlockState) tileList.get(index);
					}
				}
			}
		}

		return blockState;
	}
}
