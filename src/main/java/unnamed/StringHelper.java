package unnamed;

import org.apache.commons.lang3.StringUtils;

/**
 * String helpers the option parsers use, handed on to commons-lang.
 */
public class StringHelper {

    /** The text without the prefix, when it starts with it. */
    public static String removePrefix(String text, String prefix) {
        return StringUtils.removeStart(text, prefix);
    }

    /** The text without the suffix, when it ends with it. */
    public static String removeSuffix(String text, String suffix) {
        return StringUtils.removeEnd(text, suffix);
    }

    /** The text between the first open and the next close after it, or null when either is missing. */
    public static String substringBetween(String text, String open, String close) {
        return StringUtils.substringBetween(text, open, close);
    }
}
