package unnamed;

/**
 * Draws rivers along the edges of the parent layer's regions: a cell whose four neighbours all fall
 * in its own region gets -1 (no river), any other cell the river biome.
 */
public class RiverLayer extends ChainedSeedTask {
    public RiverLayer(long seed, ChainedSeedTask parent) {
        super(seed);
        next = parent;
    }

    @Override
    public int[] selectIndices(int x, int z, int width, int length) {
        // The parent area has a one-cell border so every cell has its four neighbours.
        int parentX = x - 1;
        int parentZ = z - 1;
        int parentWidth = width + 2;
        int parentLength = length + 2;
        int[] parent = next.selectIndices(parentX, parentZ, parentWidth, parentLength);
        int[] out = IntArrayCache.allocate(width * length);
        for (int dz = 0; dz < length; ++dz) {
            for (int dx = 0; dx < width; ++dx) {
                int west = region(parent[dx + (dz + 1) * parentWidth]);
                int east = region(parent[dx + 2 + (dz + 1) * parentWidth]);
                int north = region(parent[dx + 1 + dz * parentWidth]);
                int south = region(parent[dx + 1 + (dz + 2) * parentWidth]);
                int center = region(parent[dx + 1 + (dz + 1) * parentWidth]);
                if (center == west && center == north && center == east && center == south) {
                    out[dx + dz * width] = -1;
                } else {
                    out[dx + dz * width] = Biome.RIVER.biomeID;
                }
            }
        }
        return out;
    }

    /** Values from 2 on fall into two regions by their lowest bit; 0 and 1 stay their own. */
    public static int region(int value) {
        return value >= 2 ? 2 + (value & 1) : value;
    }
}
