package unnamed;

import java.net.URL;
import java.util.Map;

/**
 * The usage report a timer sends: the entries gathered under the lock, the extra entries sent with
 * the first report only, the report count, the player id, the start time and the address it is
 * posted to. It is sent only while its option is on.
 */
public class CacheAccess {
    public BooleanConfigOption config;
    public final Object lock = new Object();
    public Map entries;
    public Map extra;
    public int mode;
    public String playerName;
    public long timestamp;
    public URL cacheFile;

    public static BooleanConfigOption getConfig(CacheAccess cache) {
        return cache.config;
    }

    public static Object getLock(CacheAccess cache) {
        return cache.lock;
    }

    public static Map getEntries(CacheAccess cache) {
        return cache.entries;
    }

    public static Map getExtra(CacheAccess cache) {
        return cache.extra;
    }

    public static int getMode(CacheAccess cache) {
        return cache.mode;
    }

    public static String getPlayerName(CacheAccess cache) {
        return cache.playerName;
    }

    public static long getTimestamp(CacheAccess cache) {
        return cache.timestamp;
    }

    public static URL getCacheFile(CacheAccess cache) {
        return cache.cacheFile;
    }
}
