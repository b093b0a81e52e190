package unnamed;

/**
 * The layer that softens the borders between biomes that should not touch: an extreme hills, mesa
 * plateau or mega taiga cell next to a different biome becomes its edge form, a desert next to ice
 * plains becomes extreme hills plus, and a swamp next to a desert, cold taiga or ice plains becomes
 * plains, or next to a jungle a jungle edge.
 */
public class ZoomLayer extends ChainedSeedTask {

    public ZoomLayer(long seed, ChainedSeedTask next) {
        super(seed);
        this.next = next;
    }

    @Override
    public int[] selectIndices(int areaX, int areaZ, int width, int height) {
        // Read with a one-cell border so every output cell has its four direct neighbours.
        int[] ids = this.next.selectIndices(areaX - 1, areaZ - 1, width + 2, height + 2);
        int[] out = IntArrayCache.allocate(width * height);

        for (int z = 0; z < height; ++z) {
            for (int x = 0; x < width; ++x) {
                this.mixPair(x + areaX, z + areaZ);
                int id = ids[x + 1 + (z + 1) * (width + 2)];
                int north = ids[x + 1 + z * (width + 2)];
                int east = ids[x + 2 + (z + 1) * (width + 2)];
                int west = ids[x + (z + 1) * (width + 2)];
                int south = ids[x + 1 + (z + 2) * (width + 2)];
                int result = id;

                if (id == Biome.EXTREME_HILLS.id) {
                    result = edgeOf(id, Biome.EXTREME_HILLS_EDGE.id, north, east, west, south);
                } else if (id == Biome.MESA_PLATEAU_F.id || id == Biome.MESA_PLATEAU.id) {
                    result = edgeOf(id, Biome.MESA.id, north, east, west, south);
                } else if (id == Biome.MEGA_TAIGA.id) {
                    result = edgeOf(id, Biome.TAIGA.id, north, east, west, south);
                } else if (id == Biome.DESERT.id) {
                    if (anyIs(Biome.ICE_PLAINS.id, north, east, west, south)) {
                        result = Biome.EXTREME_HILLS_PLUS.id;
                    }
                } else if (id == Biome.SWAMPLAND.id) {
                    if (anyIs(Biome.DESERT.id, north, east, west, south) || anyIs(Biome.COLD_TAIGA.id, north, east, west, south)
                            || anyIs(Biome.ICE_PLAINS.id, north, east, west, south)) {
                        result = Biome.PLAINS.id;
                    } else if (anyIs(Biome.JUNGLE.id, north, east, west, south)) {
                        result = Biome.JUNGLE_EDGE.id;
                    }
                }

                out[x + z * width] = result;
            }
        }

        return out;
    }

    /** The edge id when any neighbour is not of the same biome family, else the id itself. */
    public static int edgeOf(int id, int edge, int north, int east, int west, int south) {
        return compareIndices(north, id) && compareIndices(east, id) && compareIndices(west, id) && compareIndices(south, id) ? id : edge;
    }

    public static boolean anyIs(int id, int north, int east, int west, int south) {
        return north == id || east == id || west == id || south == id;
    }
}
