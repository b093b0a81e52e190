/*
 * Builds two static tables of boxed Integer values when the class loads: cache in the static
 * initializer and integerCache through createIntegerCache. cached and boxInt return the shared
 * instances from these tables and box a new value for anything out of range.
 */
package unnamed;

public class IntegerCache {
    public IntegerCache() {
    }

    public static Integer[] cache = new Integer[0xa010ffff & 0x1ec6ffff];

    public ExceptionDetail detail;

    static {
        // create cache

        for (int i = (0x2204 & 0x4c21); i < cache.length; ++i) {
            // create object
            cache[i] = i;
        }
    }

    public static Integer cached(int i) {
        // Zero, negative values and values at or past cache.length are autoboxed instead of read
        // from the table.
        if (i > 0 && i < cache.length) return cache[i];
        else return i;
    }

    public TextComponent2 component;
    public Holder holder;

    public Particle5 blockAccess;
    public FloatIntFloatData chunkCache;
    public MobEntity profiler;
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

    public static Integer boxInt(int i) {
        // Small non-negative values share a cached instance
        return i >= 0 && i < 4096 ? integerCache[i] : new Integer(i);
    }

}
