package unnamed;

import java.util.Random;

/**
 * The nether's chunk generator in its plainest form: bedrock at the bottom and top, a netherrack
 * floor of uneven height (drawn from the world seed), an open cavern above it and a netherrack
 * ceiling. It places no structures (the features flag is not read) and decorates nothing.
 */
public class SlotMapper extends PlainChunkGenerator {
	public long seed;

	public SlotMapper(World4 world, boolean features, long seed) {
		super(world);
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
		return this.finish(storage, chunkX, chunkZ);
	}

	@Override
	public String getName() {
		return "Nether";
	}
}
