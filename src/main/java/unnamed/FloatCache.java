/*
 * Process-wide cache of SmoothedValue2 objects keyed by an int id, so repeated calls with one id
 * keep smoothing a single value across calls; every read, write and clear locks the shared map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FloatCache
{
    public static Map cache;
    public ModelDeserializer helper;
    
    static {
        FloatCache.cache = new HashMap();
    }
    
    public static void clearCache() {
        synchronized (FloatCache.cache) {
            FloatCache.cache.clear();
        }
    }
    
    /**
     * The first call for an id builds the entry from target, n2 and n3; later calls ignore n2 and
     * n3 and only pass target to smoothTo.
     */
    public static float getInterpolatedValue(final int n, final float target, final float n2, final float n3) {
        synchronized (FloatCache.cache) {
            final Integer value = n;
            SmoothedValue2 smoothedValue2 = (SmoothedValue2) FloatCache.cache.get(value);
            if (smoothedValue2 == null) {
                smoothedValue2 = new SmoothedValue2(target, n2, n3);
                FloatCache.cache.put(value, smoothedValue2);
            }
            return smoothedValue2.smoothTo(target);
        }
    }
}
