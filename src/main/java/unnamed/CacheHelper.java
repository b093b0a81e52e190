package unnamed;

import java.util.List;

/**
 * The end's chunk generator in its plainest form: no file here shapes the end's land, so it lays a
 * flat end stone floor whose top lies just under the dimension's spawn point (getBounds), where the
 * player arrives; with no spawn point the floor is one block deep. It places no structures, decorates
 * nothing and draws nothing from the seed.
 */
public class CacheHelper implements Renderer2 {
	public World4 world;

	public CacheHelper(World4 world, long seed) {
		this.world = world;
	}

	@Override
	public Chunk generateChunk(int chunkX, int chunkZ) {
		BlockStorage storage = new BlockStorage();
		BlockPos spawn = this.world.dimension.getBounds();
		int top = spawn == null ? 0 : spawn.getY() - 1;
		BlockState stone = Blocks.END_STONE.getDefaultState();
		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				for (int y = 0; y <= top; ++y) {
					storage.set(x, y, z, stone);
				}
			}
		}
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
	public String getName() {
		return "End";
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
