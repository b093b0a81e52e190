package unnamed;

import java.util.Map;

/**
 * Holds the current LocaleProvider used for translation.
 */
public class LocalizationHolder {

    public static String classId = "CL_00001094";

    public CaseInsensitiveMap caseMap;
    public LocalizedTextWrapper wrapper;
    public ValueHolderJsonAdapter adapter;

    /**
     * Shared across all callers; setInstance replaces it everywhere at once.
     */
    public static LocaleProvider instance;

    /**
     * Formats the translation of the given key with the given arguments using the current locale provider.
     * @param key The translation key.
     * @return The formatted text.
     */
    public static String format(String key, Object... args) {
        // setInstance must be called first, or this throws NullPointerException.
        return instance.format(key, args);
    }

    /** The translation of a key with no arguments, under the name the option labels call. */
    public static String getLocaleMap(String key) {
        return format(key);
    }

    public static void setInstance(LocaleProvider instance) {
        LocalizationHolder.instance = instance;
    }

    public static Map getLocaleMap() {
        // This also throws NullPointerException while no instance has been set.
        return LocalizationHolder.instance.localeMap;
    }
}
