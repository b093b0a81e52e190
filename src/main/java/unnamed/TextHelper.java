/*
 * Static shortcuts over translators. translate, isTranslatable, format and currentTimeMillis use
 * the shared Translator.getInstance(), while translateUnicode uses a separate Translator built in
 * the static block. currentTimeMillis returns that translator's last update time, not the system
 * clock.
 */
package unnamed;

public class TextHelper {

    public static Translator defaultTranslator = Translator.getInstance();
    public ConfigHolder fontRenderer;
    public static Translator fallbackTranslator;
    public CacheHolder cacheHolder;
    public ControllerState localeBundle;
    public AuthAccount sectionBundle;

    public static String translate(String string) {
        return defaultTranslator.translate(string);
    }

    public static boolean isTranslatable(String string) {
        return defaultTranslator.hasKey(string);
    }

    public static String translateUnicode(String string) {
        return fallbackTranslator.translate(string);
    }


    /** Draws the text with the game's font at the given place (container screens draw their labels so). */
    public static void drawText(String text, float x, float y, int color) {
        FontRenderer2.instance.drawString(text, x, y, color);
    }

    public static String format(String format, Object... arguments) {
        return defaultTranslator.format(format, arguments);
    }

    public static long currentTimeMillis() {
        return defaultTranslator.getLastUpdateTime();
    }

    static {
        // Static initializers run in textual order, so this instance exists before any outside
        // code can call a static method.
        fallbackTranslator = new Translator();
    }
}
