package unnamed;

public class IntegerCache {

    public Particle5 blockAccess;
    public FloatIntFloatData chunkCache;
    public WolfEntity profiler;
    public static int cacheSize = 4096;
    public static Integer[] integerCache = createIntegerCache(4096);
    public RenderState2 region;
    public EntityLookup entityLookup;
    public SortWorker levelData;

    public static Integer[] createIntegerCache(int range) {
        Integer[] cache = new Integer[range];
        for (int i = 0; i < range; ++i) {
            cache[i] = new Integer(i);
        }
        return cache;
    }

    /**
     * Values 0 to 4095 return one shared instance each, and any other value gets a new object, so
     * == only matches inside that range.
     */
    public static Integer boxInt(int i) {
        // Small non-negative values share a cached instance
        return i >= 0 && i < 4096 ? integerCache[i] : new Integer(i);
    }

}
