/*
 * Wraps one Log4j logger in four levels, each with a plain and a tagged form. Every method passes
 * object.toString() to String.format as the pattern, so a null object throws NullPointerException
 * before anything is logged. Plain forms put one fixed prefix first; tagged forms put a second
 * prefix, the tag and a separator first.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogHelper {
    public static Logger logger;

    static {
        // The logger name comes from a string table, so every method writes under that single
        // name.
        logger = LogManager.getLogger(ButtonTextures.strings[238]);
    }

    /**
     * A literal % must be written as %% even with no args, since the text always goes through
     * String.format.
     */
    public static void error(Object object, Object... args) {
        logger.error(LogPrefixStrings.strings[223] + String.format(object.toString(), args));
    }

    public static void errorTagged(String tag, Object object, Object... args) {
        logger.error(LogPrefixStrings.strings[224] + tag + Messages.STRINGS[271] + String.format(object.toString(), args));
    }

    public static void debug(Object object, Object... args) {
        logger.debug(LogPrefixStrings.strings[223] + String.format(object.toString(), args));
    }

    public static void debugTagged(String tag, Object object, Object... args) {
        logger.debug(LogPrefixStrings.strings[224] + tag + Messages.STRINGS[271] + String.format(object.toString(), args));
    }

    public static void warn(Object object, Object... args) {
        logger.warn(LogPrefixStrings.strings[223] + String.format(object.toString(), args));
    }

    public static void warnTagged(String tag, Object object, Object... args) {
        logger.warn(LogPrefixStrings.strings[224] + tag + Messages.STRINGS[271] + String.format(object.toString(), args));
    }

    public static void info(Object object, Object... args) {
        logger.info(LogPrefixStrings.strings[223] + String.format(object.toString(), args));
    }

    public static void infoTagged(String tag, Object object, Object... args) {
        logger.info(LogPrefixStrings.strings[224] + tag + Messages.STRINGS[271] + String.format(object.toString(), args));
    }
}
