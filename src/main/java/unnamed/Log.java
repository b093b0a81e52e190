package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/**
 * Small helpers of the graphics-options code: warnings to the log, array and string helpers,
 * clamping and parsing with defaults.
 */
public class Log {

    public static void logWarning(String message) {
        ParticleApi.logger.warn(message);
    }

    public static void logInfo(String message) {
        ParticleApi.logger.info(message);
    }

    public static void logError(String message) {
        ParticleApi.logger.error(message);
    }

    /** Whether a shader pack is loaded. */
    public static boolean isDebugEnabled() {
        return DisplayBootstrap.isShaders();
    }

    /** The resource packs in use, as the settings hub lists them. */
    public static ResourceLoader2[] getResourceLoaders() {
        return DisplayBootstrap.getResourcePacks();
    }

    public static InputStream getResourceStream(ResourcePath path) {
        return DisplayBootstrap.getResourceStream(path);
    }

    /** Everything left in the stream as text in the charset; the stream is closed. */
    public static String readAllText(InputStream in, String charset) throws IOException {
        return new String(readAllBytes(in), charset);
    }

    public static boolean equalsNullSafe(String a, String b) {
        return Objects.equals(a, b);
    }

    /** A copy of the array, of the same component type, with the element added at the end. */
    public static Object[] appendElement(Object[] array, Object element) {
        Object[] grown = Arrays.copyOf(array, array.length + 1);
        grown[array.length] = element;
        return grown;
    }

    public static Object[] append(Object[] array, Object element) {
        return appendElement(array, element);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double clampDouble(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int adjustByLevel(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** The values joined with ", ". */
    public static String joinObjects(Object[] values) {
        if (values == null) {
            return "";
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < values.length; ++i) {
            if (i > 0) {
                joined.append(", ");
            }
            joined.append(values[i]);
        }
        return joined.toString();
    }

    public static String joinValues(String[] values) {
        return joinObjects(values);
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** "true" or "false" (any case, trimmed); anything else gives the default. */
    public static boolean isPropertyEnabled(String text, boolean defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        String value = text.trim();
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        return value.equalsIgnoreCase("false") ? false : defaultValue;
    }

    public static int[] toIntArray(Integer[] values) {
        int[] ints = new int[values.length];
        for (int i = 0; i < values.length; ++i) {
            ints[i] = values[i];
        }
        return ints;
    }

    /** Everything left in the stream; the stream is closed. */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read = stream.read(buffer); read >= 0; read = stream.read(buffer)) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /** The client, whose viewing entity the dynamic lights tell apart from other light sources. */
    public static ParticleApi getActiveDisplayState() {
        return DisplayBootstrap.getMinecraft();
    }

    /** Whether the viewing entity's held light counts too. */
    public static boolean isScreenshotSizeOverride() {
        return DisplayBootstrap.isDynamicHandLight();
    }

    /** Whether water is clear, so a light source in water is not dimmed. */
    public static boolean isInitialized() {
        return DisplayBootstrap.isClearWater();
    }

    /** The option label in the chosen language. */
    public static String getTitlePrefix(String label) {
        return PropertyFileLoader.translate(label);
    }
}
