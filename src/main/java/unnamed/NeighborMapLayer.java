/*
 * Turns a grid of biome ids into hill or variant biomes cell by cell, using a second grid from
 * parentLayer as a selector. A replacement is kept only when at least three of the four direct
 * neighbours share the original id.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NeighborMapLayer extends ChainedSeedTask {
	public FallbackLayer fallbackLayer;
	public static Logger logger = LogManager.getLogger();
	public ChainedSeedTask parentLayer;
	public ComponentDescriptor biomeA;
	public OutputLayer outputLayer;
	public InputLayer inputLayer;
	public RiverLayer riverLayer;

	public NeighborMapLayer(long seed, ChainedSeedTask next, ChainedSeedTask parentLayer) {
		super(seed);
		this.next = next;
		this.parentLayer = parentLayer;
	}

	/** Whether two biome ids count as the same (the layer base's compareIndices). */
	public boolean biomesMatch(int a, int b) {
		return compareIndices(a, b);
	}

	@Override
	public int[] selectIndices(int areaX, int areaZ, int width, int height) {
		// Both grids are padded by one cell on every side, so output cell (x, z) sits at index x +
		// 1 + (z + 1) * (width + 2); for width 4, cell (0, 0) reads index 7.
		int[] ids = next.selectIndices(areaX - 1, areaZ - 1, width + 2, height + 2);
		int[] riverIds = parentLayer.selectIndices(areaX - 1, areaZ - 1, width + 2, height + 2);
		int[] outIds = IntArrayCache.allocate(width * height);

		for (int z = 0; z < height; ++z) {
			for (int x = 0; x < width; ++x) {
				// Runs once per cell before the nextIndex draws below, and the draws are taken in
				// order, so reordering them changes the output.
				mixPair(x + areaX, z + areaZ);
				int id = ids[x + 1 + (z + 1) * (width + 2)];
				int riverId = riverIds[x + 1 + (z + 1) * (width + 2)];
				// Java's remainder keeps the sign, so riverId 0 or 1 gives -2 or -1 and is never
				// an edge, while riverId 2 or 31 gives 0 and is.
				boolean isEdge = ((riverId - 2) % 29 == 0);

				if (id > 255) {
					logger.debug(CircleFactory.strings[643] + id);
				}

				// For riverId 3 the remainder is 1, so a nonzero id below 128 takes this branch
				// without any random draw.
				if (id != 0 && riverId >= 2 && (riverId - 2) % 29 == 1 && id < 128) {
					// use the variant 128 ids above, if one exists
					if (Biome.getBiomeById(id + 128) != null) {
						outIds[x + z * width] = id + 128;
					} else {
						outIds[x + z * width] = id;
					}
				} else if (nextIndex(3) != 0 && !isEdge) {
					outIds[x + z * width] = id;
				} else {
					int id0 = id;
					if (id == Biome.desert.id) {
						id0 = Biome.desertHills.id;
					} else if (id == Biome.forest.id) {
						id0 = Biome.forestHills.id;
					} else if (id == Biome.birchForest.id) {
						id0 = Biome.birchForestHills.id;
					} else if (id == Biome.roofedForest.id) {
						id0 = Biome.plains.id;
					} else if (id == Biome.taiga.id) {
						id0 = Biome.taigaHills.id;
					} else if (id == Biome.megaTaiga.id) {
						id0 = Biome.megaTaigaHills.id;
					} else if (id == Biome.coldTaiga.id) {
						id0 = Biome.coldTaigaHills.id;
					} else if (id == Biome.plains.id) {
						if (nextIndex(3) == 0) {
							id0 = Biome.forestHills.id;
						} else {
							id0 = Biome.forest.id;
						}
					} else if (id == Biome.icePlains.id) {
						id0 = Biome.iceMountains.id;
					} else if (id == Biome.jungle.id) {
						id0 = Biome.jungleHills.id;
					} else if (id == Biome.ocean.id) {
						id0 = Biome.deepOcean.id;
					} else if (id == Biome.extremeHills.id) {
						id0 = Biome.extremeHillsPlus.id;
					} else if (id == Biome.savanna.id) {
						id0 = Biome.savannaPlateau.id;
					} else if (biomesMatch(id, Biome.mesaPlateauF.id)) {
						id0 = Biome.mesa.id;
					} else if (id == Biome.deepOcean.id && nextIndex(3) == 0) {
						if (nextIndex(2) == 0) {
							id0 = Biome.plains.id;
						} else {
							id0 = Biome.forest.id;
						}
					}

					// On edge cells the mapped id moves 128 higher when that biome exists;
					// otherwise the change is dropped.
					if (isEdge && id0 != id) {
						id0 = Biome.getBiomeById(id0 + 128) != null ? id0 + 128 : id;
					}

					if (id0 == id) {
						outIds[x + z * width] = id;
					} else {
						int zmnIds = ids[x + 1 + (z + 1 - 1) * (width + 2)];
						int xppId = ids[x + 1 + 1 + (z + 1) * (width + 2)];
						int xnIds = ids[x + 1 - 1 + (z + 1) * (width + 2)];
						int zpnIds = ids[x + 1 + (z + 1 + 1) * (width + 2)];
						// count the four direct neighbours that match the current biome
						int foundBase = (biomesMatch(zmnIds, id) ? 1 : 0) + (biomesMatch(xppId, id) ? 1 : 0)
								+ (biomesMatch(xnIds, id) ? 1 : 0) + (biomesMatch(zpnIds, id) ? 1 : 0);
						// Needs three or four matches out of four; with two or fewer the cell
						// keeps id.
						if (foundBase >= 3) {
							outIds[x + z * width] = id0;
						} else {
							outIds[x + z * width] = id;
						}
					}
				}
			}
		}

		return outIds;
	}
}
