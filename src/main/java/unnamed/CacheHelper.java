package unnamed;

/**
 * The end's chunk generator in its plainest form: no file here shapes the end's land, so it lays a
 * flat end stone floor whose top lies just under the dimension's spawn point (getBounds), where the
 * player arrives; with no spawn point the floor is one block deep. It places no structures, decorates
 * nothing and draws nothing from the seed.
 */
public class CacheHelper extends PlainChunkGenerator {
	public CacheHelper(World4 world, long seed) {
		super(world);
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
	public String getName() {
		return "End";
	}
}
