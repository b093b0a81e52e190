package unnamed;

import java.util.List;

/**
 * What the plain chunk generators (the overworld's FallbackStrategy, the nether's SlotMapper and the
 * end's CacheHelper) share: a chunk is made whole on demand, its biomes are stored in it, and it gets
 * no structures or extra population; the creatures that spawn are the biome's.
 */
public abstract class PlainChunkGenerator implements Renderer2 {
	public World4 world;

	public PlainChunkGenerator(World4 world) {
		this.world = world;
	}

	/** The chunk of the blocks laid, with the biome of each column stored in it. */
	public Chunk finish(BlockStorage storage, int chunkX, int chunkZ) {
		Chunk chunk = new Chunk(this.world, storage, chunkX, chunkZ);
		Biome[] biomes = this.world.getBiomeSource().getBiomes((Biome[]) null, chunkX * 16, chunkZ * 16, 16, 16);
		byte[] biomeData = chunk.getBlockData();
		for (int i = 0; i < biomeData.length; ++i) {
			biomeData[i] = (byte) biomes[i].id;
		}
		chunk.init();
		return chunk;
	}

	@Override
	public boolean isChunkValid(int chunkX, int chunkZ) {
		return true;
	}

	@Override
	public Chunk getChunk(BlockPos pos) {
		return this.generateChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}

	@Override
	public void generate(Renderer2 provider, int chunkX, int chunkZ) {
	}

	@Override
	public boolean populateExtra(Renderer2 provider, Chunk chunk, int chunkX, int chunkZ) {
		return false;
	}

	@Override
	public boolean accepts(boolean flag, Sink2 sink) {
		return true;
	}

	@Override
	public void onPostProcess() {
	}

	@Override
	public boolean hasCaves() {
		return true;
	}

	@Override
	public boolean hasRavines() {
		return false;
	}

	@Override
	public List filter(CreatureType type, BlockPos pos) {
		return this.world.getBiome(pos).getSpawnableList(type);
	}

	@Override
	public BlockPos locate(World4 world, String name, BlockPos pos) {
		return null;
	}

	@Override
	public int getLayerCount() {
		return 0;
	}

	@Override
	public void populateChunk(Chunk chunk, int chunkX, int chunkZ) {
	}
}
