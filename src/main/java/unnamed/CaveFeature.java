/*
 * A biome that sets decorator counts, a water colour and a chicken spawn entry, always grows the
 * swamp tree and blue orchid, and picks its grass colour from noise. During generate, noise
 * sampled at a quarter of the column coordinates can turn the top solid block at height 62 into
 * water, sometimes with a lily pad, before the inherited terrain generation runs.
 */
package unnamed;

import java.util.Random;

public class CaveFeature extends Biome {

	public FeatureConfig featureConfig;
	public ConfigSource configSource;

	public CaveFeature(int i) {
		super(i);
		decorator.treeCount = 2;
		decorator.flowerCount = 1;
		decorator.deadBushCount = 1;
		decorator.mushroomCount = 8;
		decorator.reedCount = 10;
		decorator.clayCount = 1;
		decorator.lilyPadCount = 4;
		decorator.sandCount = 0;
		decorator.gravelSandCount = 0;
		decorator.grassCount = 5;
		waterColor = 14745518;
		spawnableMonsterList.add(new ClassRange(ChickenEntity.class, 1, 1, 1));
	}
	
	@Override
	public AbstractLevelEntity getRandomTreeGenerator(Random rand) {
		return swampTreeGenerator;
	}

	@Override
	public Sections pickRandomFlower(Random random, BlockPos pos) {
		return Sections.BLUE_ORCHID;
	}

	@Override
	public int getGrassColor(Vector3 pos) {
		// Both coordinates are scaled by 0.0225; noise below -0.1 picks the first colour, anything
		// else the second, which getFoliageColor also returns.
		return SECONDARY_NOISE.getValue(pos.getX() * (0.0369 * 0.6097560975609756),
				pos.getZ() * (0.028526785714285716 * 0.7887323943661971)) < -0.03076923076923077 * 3.25 ? 5011004 : 6975545;
	}

	@Override
	public void generate(World4 world, Random rand, BlockStorage stone, int chunkX, int chunkZ, double d) {
		double lava = SECONDARY_NOISE.getValue(chunkX * (0.75 * 0.3333333333333333), chunkZ * (6.5 * 0.038461538461538464));
		if (lava > 0) {
			// Only the low four bits are kept, so a coordinate of 37 maps to 5.
			int lx = chunkX & 15;
			int lz = chunkZ & 15;
			// Find the topmost solid block; at sea level fill it with fluid and maybe a plant on top
			for (int y = 255; y >= 0; y--) {
				if (stone.getBlockState(lz, y, lx).getBlock().getMaterial() != BlockMaterial.air) {
					if (y == 62 && stone.getBlockState(lz, y, lx).getBlock() != StringTable3.water) {
						stone.setBlockState(lz, y, lx, StringTable3.water.getDefaultState());
						// Noise between 0 and 0.12 adds a lily pad above the new water.
						if (lava < 19.5 * 0.006153846153846154) {
							stone.setBlockState(lz, y + 1, lx, StringTable3.lilyPad.getDefaultState());
						}
					}
					break;
				}
			}
		}
		generateTerrain(world, rand, stone, chunkX, chunkZ, d);
	}

	@Override
	public int getFoliageColor(Vector3 pos) {
		return 6975545;
	}
}
