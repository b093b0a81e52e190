/*
 * Static helpers for client properties: loadProperties reads a properties file that sits next to a
 * resource. getFloat, getBoolean and applyFloatArray then read typed values from the result,
 * falling back to defaults and logging bad entries. resolveLocalResource separately rewrites a
 * path prefix when two switches are on and the rewritten resource exists.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

public class PropertiesUtil {
    public PropertiesSource source;
    public PropertiesCache cache;
    public PropertiesListener listener;
    public PropertiesOwner owner;
    public PropertiesContext context;

    public static Properties loadProperties(ResourceLocation location) {
        String path = location.getPath();
        Properties properties = new Properties();
        String suffix = ClientStrings.STRINGS[0x2bf & 0x46ce];
        // Only paths ending in the suffix have a companion file; any other path gets an empty
        // Properties.
        if (!path.endsWith(suffix)) {
            return properties;
        }
        // The start index is 0, so the suffix is cut off the end and another string is appended,
        // keeping the same namespace.
        String propertiesPath = path.substring(0x1160 & 0x82,
                path.length() - suffix.length()) + ClientStrings.STRINGS[0x3b4 & 0x66b5];

        try {
            ResourceLocation propertiesLocation = new ResourceLocation(location.getNamespace(), propertiesPath);
            InputStream stream = DisplayBootstrap.openResource(DisplayBootstrap.getResourceProvider(), propertiesLocation);
            if (stream == null) {
                return properties;
            }

            DisplayBootstrap.logInfo(ClientStrings.STRINGS[~0x7c4a & 0x4694] + propertiesPath);
            try (InputStream in = stream) {
                properties.load(in);
            }
        } catch (FileNotFoundException e) {
            // a missing properties file leaves the result empty
        } catch (IOException e) {
            // Other read errors are printed, and whatever was loaded before the failure is still
            // returned.
            e.printStackTrace();
        }
        return properties;
    }

    public static void applyFloatArray(Properties properties, float[] arr) {
        Iterator iterator = properties.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String prefix = StringTable2.TABLE[8595 & ~9836];
            if (key.startsWith(prefix)) {
                // The text after the prefix is the array index; a non-number becomes -1 and is
                // dropped by the bounds check.
                int idxInt = DisplayBootstrap.parseIntOr(key.substring(prefix.length()), -1);
                if (idxInt >= 0 && idxInt < arr.length) {
                    // The fallback is -1.0, so unparsable values fail the v >= 0 test and, like
                    // negative values, leave the element unchanged. For example, key prefix + "3"
                    // with value "0.5" sets arr[3] to 0.5 when arr has at least four elements.
                    float v = DisplayBootstrap.parseFloatOr(properties.getProperty(key), 32.5F * -0.03076923F);
                    if (v >= 0.0F) {
                        arr[idxInt] = v;
                    }
                }
            }
        }

    }

    public static float getFloat(Properties properties, String name, float defVal) {
        String v = properties.getProperty(name);
        if (v == null) {
            return defVal;
        } else {
            // both expressions evaluate to Float.MIN_VALUE, used as the parse failure marker
            float r = DisplayBootstrap.parseFloatOr(v, 1.175F * Float.MIN_VALUE);
            if (r == Float.MIN_VALUE * 0.825F) {
                // A failed parse logs the name and the raw text, then returns the caller's
                // default.
                DisplayBootstrap.logWarning(StringTable2.TABLE[0x7594 & 0x3bc] + name + ClientStrings.STRINGS[0x8cd & ~0x4fb0] + v);
                return defVal;
            } else {
                return r;
            }
        }
    }

    public static ResourceLocation resolveLocalResource(ResourceLocation loc) {
        if (!DisplayBootstrap.isRemapEnabled()) {
            return loc;
        } else if (loc == null) {
            return loc;
        } else if (!DisplayBootstrap.isOverrideEnabled()) {
            return loc;
        } else {
            String path = loc.getPath();
            String remapFrom = FactorStrings.TABLE[0x43dd & 0x37df];
            String remapTo = FactorStrings.TABLE[0x21fd & 0x55d];
            // Paths without the prefix pass through unchanged. Otherwise only the prefix is
            // swapped, so remapFrom + "a/b" becomes remapTo + "a/b".
            if (!path.startsWith(remapFrom)) {
                return loc;
            } else {
                String path2 = path.substring(remapFrom.length());
                String newPath = remapTo + path2;
                ResourceLocation newLoc = new ResourceLocation(loc.getNamespace(), newPath);
                // The rewritten location is used only when the resource provider has it; otherwise
                // the original is returned.
                return DisplayBootstrap.resourceExists(DisplayBootstrap.getResourceProvider(), newLoc) ? newLoc : loc;
            }
        }
    }

    public static boolean getBoolean(Properties properties, String name, boolean defVal) {
        String v = properties.getProperty(name);
        if (v == null) {
            return defVal;
        } else {
            String s = v.toLowerCase().trim();
            // Matching ignores case and surrounding whitespace. Either of the first two strings
            // yields true, since that mask evaluates to 1, and the next two yield false, since
            // theirs is 0; any other text logs a warning and returns the default.
            if (!s.equals(ClientStrings.STRINGS[~0x6f21 & 0x403c]) && !s.equals(StringTable2.TABLE[~0x7e62 & 0x21d5])) {
                if (!s.equals(ClientStrings.STRINGS[0x43db & ~0x77c4]) && !s.equals(ClientStrings.STRINGS[0x4dd & 0x2279])) {
                    DisplayBootstrap.logWarning(StringTable2.TABLE[0x196 & ~0x1e03] + name + ClientStrings.STRINGS[~0x5692 & 0x504d] + v);
                    return defVal;
                } else {
                    return (0x43a & ~0x6dbe) != 0;
                }
            } else {
                return (~0x5bbe & 0x10b) != 0;
            }
        }
    }
}
