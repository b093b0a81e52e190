package unnamed;

/**
 * Layer that turns land next to the ocean into shore: a beach, or the shore kind of the land there
 * (mushroom island shore, stone beach below extreme hills, cold beach on snowy land).
 */
public class ShoreLayer extends ChainedSeedTask {

    public ShoreLayer(long seed, ChainedSeedTask parent) {
        super(seed);
        this.next = parent;
    }

    @Override
    public int[] selectIndices(int areaX, int areaY, int areaWidth, int areaHeight) {
        // The parent area has a one-cell border, so every cell has its four neighbours.
        int parentWidth = areaWidth + 2;
        int[] parentValues = this.next.selectIndices(areaX - 1, areaY - 1, parentWidth, areaHeight + 2);
        int[] result = IntArrayCache.allocate(areaWidth * areaHeight);

        for (int row = 0; row < areaHeight; ++row) {
            for (int column = 0; column < areaWidth; ++column) {
                int centre = parentValues[column + 1 + (row + 1) * parentWidth];
                int north = parentValues[column + 1 + row * parentWidth];
                int east = parentValues[column + 2 + (row + 1) * parentWidth];
                int west = parentValues[column + (row + 1) * parentWidth];
                int south = parentValues[column + 1 + (row + 2) * parentWidth];
                boolean byOcean = isOcean(north) || isOcean(east) || isOcean(west) || isOcean(south);
                result[column + row * areaWidth] = byOcean ? shoreOf(centre) : centre;
            }
        }

        return result;
    }

    /** The shore that replaces the land biome with the id; oceans and rivers stay as they are. */
    public static int shoreOf(int id) {
        Biome biome = Biome.getBiomeById(id);
        if (biome == null || isOcean(id) || id == Biome.RIVER.id || id == Biome.FROZEN_RIVER.id) {
            return id;
        }
        if (id == Biome.MUSHROOM_ISLAND.id) {
            return Biome.MUSHROOM_ISLAND_SHORE.id;
        }
        if (biome instanceof ExtremeHillsBiome) {
            return Biome.STONE_BEACH.id;
        }
        return biome.isSnowy() ? Biome.COLD_BEACH.id : Biome.BEACH.id;
    }

    public static boolean isOcean(int id) {
        return id == Biome.OCEAN.id || id == Biome.DEEP_OCEAN.id || id == Biome.FROZEN_OCEAN.id;
    }
}
