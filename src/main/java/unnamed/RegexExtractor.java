/*
 * Returns the last match of a pattern compiled once at class load, or a fixed string when nothing
 * matches.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexExtractor {
	public ExtractorContext context;
	public static Pattern pattern = Pattern.compile(LookupStrings.strings[0xd2f & 0x2227] + String.valueOf((char) (0xcaf & ~0x5f58)) + LookupStrings.strings[~0x5fd7 & 0xa6b]);

	public static String extractLast(String text) {
		Matcher matcher = pattern.matcher(text);
		String result = ClientStrings.STRINGS[0x85 & ~0x16d0];

		// Each find overwrites result, so only the final match survives.
		while (matcher.find()) {
			result = matcher.group();
		}

		return result;
	}
}
