/*
 * A grid layer that copies its parent's values cell by cell and, on a rare random draw, shifts
 * plains to a variant id.
 */
package unnamed;

public class IntGridLayer extends ChainedSeedTask
{
	public GuiButton chunkSource;
	public SetBlockDataCommand biomeSource;
	public Tween2 tileSource;
	public ShakeEffect random;

	public IntGridLayer(long seed, ChainedSeedTask parent)
	{
		super(seed);
		this.next = parent;
	}

	@Override
	public int[] selectIndices(int x, int y, int width, int height)
	{
		// parent grid with a one-cell border on every side
		int[] parentGrid = this.next.generateGrid(x - (0x1201 & 0x52B), y - (0xC11 & 0x21), width + (0x748A & 0x176), height + (0x2 & 0x546));
		int[] result = IntArrayCache.allocate(width * height);

		for(int row = 0x241 & 0x104; row < height; row++)
		{
			for(int col = 0x6A1C & ~0x7FBE; col < width; col++)
			{
				// Called with absolute coordinates for each cell, before that cell's draw.
				mixPair((long) (col + x), (long) (row + y));
				// Reads the center of each cell's 3x3 neighbourhood: with width 4, cell (0, 0)
				// reads index 1 + 1 * 6 = 7.
				int value = parentGrid[col + (0x1A39 & 0x47) + (row + (~0x756A & 0x5403)) * (width + (0x803 & 0x140E))];

				// The bound evaluates to 57; when nextIndex returns 0, plains becomes PLAINS.id +
				// 128 and any other value is copied unchanged.
				if(nextIndex(~0x7FC2 & 0x1039) == 0)
				{
					if(value == Biome.PLAINS.id)
					{
						result[col + row * width] = Biome.PLAINS.id + (0x6F8 & 0x880);
					}
					else
					{
						result[col + row * width] = value;
					}
				}
				else
				{
					result[col + row * width] = value;
				}
			}
		}

		return result;
	}
}
