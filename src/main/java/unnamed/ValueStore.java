/*
 * Static store of named numbers, with helpers that split a vector or a size into per-component
 * entries. buildKey makes each component name once from the base key, a separator and a suffix,
 * and caches it in that component's own map, so repeated puts reuse the same string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {
    public RoomVariant owner;
    public static Map xValues;
    public static Map yValues;
    public static Map zValues;
    public BaseEntity settingsHolder;
    public static Map leftValues;
    public ConfigStore renderer;
    public TaskQueueHandler listener;
    public static Map topValues;
    public static Map depthValues;
    public static Map values;

    static {
        values = new HashMap();
        xValues = new HashMap();
        yValues = new HashMap();
        zValues = new HashMap();
        leftValues = new HashMap();
        topValues = new HashMap();
        depthValues = new HashMap();
    }

    public static void putInt(String key, int val) {
        values.put(key, val);
    }

    /**
     * The cache is looked up by the base key only, so for a given map the suffix used on the first
     * call is the one returned afterwards.
     */
    public static String buildKey(String key, String suffix, Map map) {
        String val = (String) map.get(key);
        if (val != null) {
            return val;
        }

        val = key + ClientStrings.STRINGS[~0x2fa0 & 0x14f] + suffix;
        map.put(key, val);
        return val;
    }

    public static void putFloat(String key, float val) {
        values.put(key, val);
    }

    public static Number getNumber(String key) {
        // Returns null for an unknown key.
        return (Number) values.get(key);
    }

    public static void putFloat3(String key, float x, float y, float z) {
        putFloat(buildKey(key, ClientStrings.STRINGS[0x1fd & ~0x7302], leftValues), x);
        putFloat(buildKey(key, ClientStrings.STRINGS[~0x6f01 & 0xff], topValues), y);
        putFloat(buildKey(key, ClientStrings.STRINGS[0x412e & ~0x7f15], depthValues), z);
    }

    /**
     * Only the number map is emptied; the cached component names are kept for later puts.
     */
    public static void clearValues() {
        values.clear();
    }

    public static void putFloat3Alt(String key, float x, float y, float z) {
        putFloat(buildKey(key, ClientStrings.STRINGS[0x4b & 0x49eb], xValues), x);
        putFloat(buildKey(key, ClientStrings.STRINGS[~0x7d04 & 0x54fb], yValues), y);
        putFloat(buildKey(key, ClientStrings.STRINGS[0x10fc & 0x68ff], zValues), z);
    }

    public static void putInt2(String key, int width, int height) {
        // Width and height share the xValues and yValues name caches with putFloat3Alt.
        putInt(buildKey(key, ClientStrings.STRINGS[0x8cb & 0x434f], xValues), width);
        putInt(buildKey(key, ClientStrings.STRINGS[~0x7900 & 0x18fb], yValues), height);
    }
}
