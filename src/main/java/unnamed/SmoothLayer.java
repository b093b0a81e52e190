/*
 * Map layer that asks the next layer for its area padded by one cell on each side, then copies
 * each inner cell unchanged unless it and its four edge neighbours are all 0, when it becomes the
 * deep-ocean biome id.
 */
package unnamed;

public class SmoothLayer extends ChainedSeedTask {
	public LayerSettings settings;

	public SmoothLayer(long seed, ChainedSeedTask next) {
		super(seed);
		this.next = next;
	}

	@Override
	public int[] selectIndices(int areaX, int areaZ, int width, int height) {
		int x = areaX - 1;
		int z = areaZ - 1;
		int pad = width + 2;
		int padPad = height + 2;
		int[] src = this.next.selectIndices(x, z, pad, padPad);
		int size = width * height;
		int[] result = IntArrayCache.allocate(size);

		for (int row = 0; row < height; ++row) {
			for (int col = 0; col < width; ++col) {
				// The padded row stride is width+2 and inner cell (col,row) sits at (col+1,row+1);
				// with width 4, cell (0,0) has its centre at index 7 and its top neighbour at
				// index 1.
				int topIndex = src[col + 1 + row * (width + 2)];
				int rightIndex = src[col + 2 + (row + 1) * (width + 2)];
				int leftIndex = src[col + (row + 1) * (width + 2)];
				int bottomIndex = src[col + 1 + (row + 2) * (width + 2)];
				int centerIndex = src[col + 1 + (row + 1) * pad];
				// A 0 cell whose four neighbours are all 0 is replaced.
				int emptyNeighbors = 0;
				if (topIndex == 0) {
					++emptyNeighbors;
				}

				if (rightIndex == 0) {
					++emptyNeighbors;
				}

				if (leftIndex == 0) {
					++emptyNeighbors;
				}

				if (bottomIndex == 0) {
					++emptyNeighbors;
				}

				if (centerIndex == 0 && emptyNeighbors > 3) {
					result[col + row * width] = Biome.DEEP_OCEAN.biomeID;
				} else {
					// The output uses row stride width with no padding.
					result[col + row * width] = centerIndex;
				}
			}
		}

		return result;
	}
}
