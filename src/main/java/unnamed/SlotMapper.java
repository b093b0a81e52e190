package unnamed;

import java.util.List;
import java.util.Random;

/**
 * The nether's chunk generator in its plainest form: bedrock at the bottom and top, a netherrack
 * floor of uneven height (drawn from the world seed), an open cavern above it and a netherrack
 * ceiling. It places no structures (the features flag is not read) and decorates nothing.
 */
public class SlotMapper implements Renderer2 {
	public World4 world;
	public long seed;

	public SlotMapper(World4 world, boolean features, long seed) {
		this.world = world;
		this.seed = seed;
	}

	@Override
	public Chunk generateChunk(int chunkX, int chunkZ) {
		BlockStorage storage = new BlockStorage();
		Random random = new Random(this.seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		BlockState bedrock = Blocks.BEDROCK.getDefaultState(), rock = Blocks.NETHERRACK.getDefaultState();
		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				int floor = 30 + random.nextInt(4);
				storage.set(x, 0, z, bedrock);
				storage.set(x, 127, z, bedrock);
				for (int y = 1; y < 127; ++y) {
					if (y <= floor || y >= 96) {
						storage.set(x, y, z, rock);
					}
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
		return "Nether";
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
