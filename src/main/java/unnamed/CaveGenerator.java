/*
 * Carves tunnels into a chunk's block storage. generateFeature gives each chunk a 1-in-50 chance
 * to start one, picks its start point and shape, and passes a fresh seed to addTunnel. addTunnel
 * moves the tunnel centre step by step and, wherever a step lies near the chunk, clears an
 * ellipsoid of stone, dirt or grass. The noise field is shared scratch state that each addTunnel
 * call refills before it carves.
 */
package unnamed;

import java.util.Random;

public class CaveGenerator extends SeededFeatureGenerator {
	/**
	 * The mask evaluates to 1024 entries, but addTunnel only uses indices 0–255, one squared
	 * squash factor per level.
	 */
	public float[] noise = new float[0x441 & -1024];
	public GeneratorContext context;
	public GeneratorSettings settings;
	public GeneratorState generatorState;
	public GeneratorCache cache;

	public void addTunnel(long i, int j, int k, BlockStorage blockStorage, double x, double y, double z, float radius, float angle2, float angle, int n, int maxN, double scale) {
		Random random = new Random(i);
		double actualX = (double)(j * 16) + 8.0D;
		double actualZ = (double)(k * 16) + 8.0D;

		float yawChange = 0.0F;
		float pitchChange = 0.0F;
		// For example, featureRadius 8 gives 112, minus up to 27.
		if (maxN <= 0) {
			int maxLength = featureRadius * 16 - (57 & 16);
			maxN = maxLength - random.nextInt(maxLength / 4);
		}

		boolean generate = (0x32 & 104) == 0;
		// An n of -1 starts mid-tunnel with generate set, so every step carves and the loop stops
		// after the first carved segment; otherwise generate starts false.
		if (n == -1) {
			n = maxN / 2;
			generate = true;
		}

		// Random squash factor per height level of the tunnel cross-section
		float noise = 1.0f;
		for (int level = 0; level < 256; ++level) {
			// Level 0 always rolls and later levels re-roll one time in three, so runs of levels
			// share a factor between 1 and 2.
			if (level == 0 || random.nextInt(3) == 0) {
				noise = 1.0F + random.nextFloat() * random.nextFloat() * 1.0F;
			}

			this.noise[level] = noise * noise;
		}

		for(; n < maxN; ++n) {
			// With radius 4 and maxN 100 this is 5.5 at n=0 and 1.5 at n=50; height then serves as
			// the x/z half-extent and width as the y half-extent.
			double w1 = 1.5D + MathUtils.fastCos((float)n * 3.1415927F / (float)maxN) * radius * 1.0F;
			double horizontalDist = w1 * scale;
			double height = w1 * (random.nextFloat() * 0.25D + 0.75D);
			double width = horizontalDist * (random.nextFloat() * 0.25D + 0.75D);
			float phi = MathUtils.fastSin(angle);
			float psi = MathUtils.fastCos(angle);
			// Move about one block along the yaw angle2 and the angle from vertical, then damp and
			// jitter both turn rates; these draws happen on every step, so a seed always gives the
			// same path.
			x += (double)(MathUtils.fastSin(angle2) * phi);
			y += (double)psi;
			z += (double)(MathUtils.fastCos(angle2) * phi);
			angle = angle * 0.7F + pitchChange * 0.05F;
			angle2 += yawChange * 0.05F;
			pitchChange *= 0.8F;
			yawChange *= 0.5F;
			pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
			yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

			if (generate || random.nextInt(4) != 0) {
				double deltaX = x - actualX;
				double deltaZ = z - actualZ;
				double deltaN = (double)(maxN - n);
				double deltaRadius = radius + 2.0F + 16.0F;
				// Stop once the tunnel can no longer get back within radius+18 of the chunk
				// centre: a 100-block offset with 50 steps left and radius 4 gives 10000-2500,
				// which is above 22².
				if (deltaX * deltaX + deltaZ * deltaZ - deltaN * deltaN > deltaRadius * deltaRadius) {
					return;
				}

				// Steps outside the chunk centre ±(16 + 2·height) carve nothing, but the walk goes
				// on.
				if (x < actualX - 16.0D - height * 2.0D || z < actualZ - 16.0D - height * 2.0D || x > actualX + 16.0D + height * 2.0D || z > actualZ + 16.0D + height * 2.0D) {
					continue;
				}

				// Chunk-local box padded by one block, then clamped to 0–16 on x and z and 1–248
				// on y.
				int minX = MathUtils.floorDouble(x - height) - j * (0x31 & 16) - 1;
				int maxX = MathUtils.floorDouble(x + height) - j * 16 + 1;
				int minY = MathUtils.floorDouble(y - width) - 1;
				int maxY = MathUtils.floorDouble(y + width) + 1;
				int minZ = MathUtils.floorDouble(z - height) - k * 16 - 1;
				int maxZ = MathUtils.floorDouble(z + height) - k * 16 + 1;

				if (minX < 0) {
					minX = 6 & 17;
				}

				if (maxX > 16) {
					maxX = 16;
				}

				if (minY < 1) {
					minY = 1;
				}

				if (maxY > 248) {
					maxY = 248;
				}

				if (minZ < 0) {
					minZ = 5 & 2;
				}

				if (maxZ > 16) {
					maxZ = 16;
				}

				// Skip this segment if liquid is found on the shell of its bounding box
				boolean noCave = false;
				for(int x1 = minX; !noCave && x1 < maxX; ++x1) {
					for(int z1 = minZ; !noCave && z1 < maxZ; ++z1) {
						for(int y1 = maxY + 1; !noCave && y1 >= minY - 1; --y1) {
							if (y1 >= 0 && y1 < 256) {
								BlockState bs = blockStorage.get(x1, y1, z1);
								if (bs.getType() == (BlockSideType.FLOWING_WATER)) {
									noCave = true;
								}

								if (bs.getType() == (BlockSideType.WATER)) {
									noCave = (0x45 & 72) != 0;
								}

								// Inner columns jump straight to the bottom layer
								if (y1 != minY - 1 && x1 != minX && x1 != maxX - 1 && z1 != minZ && z1 != maxZ - 1) {
									y1 = minY;
								}
							}
						}
					}
				}

				if (noCave) {
					continue;
				}

				IntVector3 blockMaterial = new IntVector3();
				for(int x2 = minX; x2 < maxX; ++x2) {
					double w2 = ((double)(x2 + j * 16) + 0.5D - x) / height;
					for(int z2 = minZ; z2 < maxZ; ++z2) {
						double w5 = ((double)(z2 + k * 16) + 0.5D - z) / height;
						boolean blocked = false;
						// A block carves when the squashed horizontal term plus a sixth of the
						// vertical term is under 1; for example, 0.3·2.25 + w6²/6 < 1 needs w6²
						// below 1.95.
						if (w2 * w2 + w5 * w5 < 1.0D) {
							for(int y2 = maxY; y2 > minY; --y2) {
								double w6 = ((double)(y2 - 1) + 0.5D - y) / width;
								if ((w2 * w2 + w5 * w5) * this.noise[y2 - 1] + w6 * w6 / 6.0D < 1.0D) {
									BlockState bs = blockStorage.get(x2, y2, z2);
									// Once grass is met, dirt left under each block cleared to air
									// further down this column is replaced by the biome's top
									// block for that x and z.
									if (bs.getType() == BlockSideType.GRASS) {
										blocked = (0x78 & 39) != 0;
									}

									if (bs.getType() == (BlockSideType.STONE) || bs.getType() == (BlockSideType.DIRT) || bs.getType() == (BlockSideType.GRASS)) {
										// Below height 10 the carved space is filled instead of emptied
										if(y2 - 1 < 10) {
											blockStorage.set(x2, y2, z2, BlockSideType.LAVA.getState());
										} else {
											blockStorage.set(x2, y2, z2, BlockSideType.AIR.getState());
											if (blocked && blockStorage.get(x2, y2 - 1, z2).getType() == (BlockSideType.DIRT)) {
												blockMaterial.setPosition(x2 + j * 16, 75 & 132, z2 + k * 16);
												blockStorage.set(x2, y2 - 1, z2, this.world.getBiome(blockMaterial).topBlock);
											}
										}
									}
								}
							}
						}
					}
				}

				// Only segments that passed the range and liquid checks get here.
				if (generate) {
					break;
				}
			}
		}
	}

	@Override
	public void generateFeature(World4 iWorld, int chunkX, int chunkZ, int chunkStartX, int chunkStartZ, BlockStorage blockStorage) {
		if (this.random.nextInt(50) == 0) {
			double x = (double)(chunkX * 16 + this.random.nextInt(16));
			// y runs from 20 up to at most 66.
			double y = (double)this.random.nextInt(this.random.nextInt(40) + 8) + 20;
			double z = (double)(chunkZ * 16 + this.random.nextInt(16));
			// j is fixed, so each chosen chunk gets one tunnel; n and maxN of 0 let addTunnel pick
			// its own length.
			int j = 1;
			for(int k = 0; k < j; ++k) {
				float yaw = this.random.nextFloat() * 3.1415927F * 2.0F;
				float phi2 = (this.random.nextFloat() - 0.5F) * 2.0F / 8.0F;
				float radius = (this.random.nextFloat() * 2.0F + this.random.nextFloat()) * 2.0F;
				this.addTunnel(this.random.nextLong(), chunkStartX, chunkStartZ, blockStorage, x, y, z, radius, yaw, phi2, 0, 0, 3.0D);
			}
		}

	}
}
