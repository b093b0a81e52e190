/*
 * Rewrites a string by finding tokens with one compiled pattern and, where a trimmed token fully
 * matches the other, replacing its first capture group with the number sumValues computes from its
 * characters.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextWidthUtil
{
    public static Pattern cjkPattern;
    public static Pattern tokenPattern;
    public WidthTable widthTable;
    public LineBuffer lineBuffer;
    public CharMatcher charMatcher;
    
    static {
        TextWidthUtil.cjkPattern = Pattern.compile(TextStrings.entries[70]);
        TextWidthUtil.tokenPattern = Pattern.compile(TextStrings.entries[71]);
    }
    
    public static boolean matchesCjk(final String text) {
        // matches() needs the whole text to fit the pattern, not just part of it.
        return TextWidthUtil.cjkPattern.matcher(text).matches();
    }
    
    public static int sumValues(final String text) {
        // Consumes two characters when a pair's difference is positive, one otherwise: values 1
        // then 5 add 4, 5 then 1 add 6, and an empty string gives 0.
        int total = 0;
        final char[] charArray = text.toCharArray();
        int i = 0;
        while (i < charArray.length) {
            final Numeral current = Numeral.fromChar(charArray[i]);
            if (i + 1 < charArray.length) {
                final Numeral next = Numeral.fromChar(charArray[i + 1]);
                // a smaller value before a larger one counts as their difference
                final int difference = Numeral.getValue(next) - Numeral.getValue(current);
                if (difference > 0) {
                    total += difference;
                    i += 2;
                    continue;
                }
            }
            total += Numeral.getValue(current);
            ++i;
        }
        return total;
    }
    
    public static String replaceTokens(final String str) {
        final StringBuilder sb = new StringBuilder(str);
        int offset = 0;
        final Matcher matcher = TextWidthUtil.tokenPattern.matcher(str);
        while (matcher.find()) {
            final String token = matcher.group().trim();
            if (matchesCjk(token)) {
                // tokenPattern must define group 1, or start(1) throws IndexOutOfBoundsException.
                final int start = matcher.start(1);
                final int end = matcher.end(1);
                final String replacement = String.valueOf(sumValues(token));
                final int shrink = token.length() - replacement.length();
                sb.replace(start + offset, end + offset, replacement);
                // Match positions refer to the original string, so offset tracks how far earlier
                // replacements moved the builder; a 4-character token replaced by "9" shifts later
                // positions back by 3.
                offset -= shrink;
            }
        }
        return sb.toString();
    }
}
