package unnamed;

import java.util.Random;

/**
 * The end's chunk generator in its plainest form: no file here shapes the end's land, so it lays a
 * flat end stone floor whose top lies just under the dimension's spawn point (getBounds), where the
 * player arrives; with no spawn point the floor is one block deep. It places no structures; each chunk
 * is decorated by its biome (the end's: its obsidian pillars and, in chunk 0,0, the dragon).
 */
public class CacheHelper extends PlainChunkGenerator {
	public Random random;

	public CacheHelper(World4 world, long seed) {
		super(world);
		this.random = new Random(seed);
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
		return this.finish(storage, chunkX, chunkZ);
	}

	@Override
	public void generate(Renderer2 provider, int chunkX, int chunkZ) {
		BlockPos origin = new BlockPos(chunkX * 16, 0, chunkZ * 16);
		this.random.setSeed(this.world.getSeed() ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		this.world.getBiome(origin.add(16, 0, 16)).populate(this.world, this.random, origin);
	}

	@Override
	public String getName() {
		return "End";
	}
}
