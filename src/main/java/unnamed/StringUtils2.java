/*
 * Static string helpers that mostly return their input unchanged, or -1 or false, when an argument
 * is null. The wildcard helpers build on one another: equalsWithWildcardChar compares equal-length
 * strings position by position, startsWithWildcard, endsWithWildcard and indexOfWildcard apply it
 * to slices, and matchesPatternWithEscape combines those with a split on a multi-character
 * wildcard. matchesWildcardPattern does the same split but matches with plain String searches.
 * Several methods fall back to StringUtilsTable.strings[5] and use it as the base of the tokenizer
 * delimiter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StringUtils2 {

    public RenderContext2 context;

    // --- Wildcard equality ---

    public static boolean equalsWithWildcardChar(String str, String pattern, char wildcard) {
        // Two nulls count as equal; exactly one null counts as unequal.
        if (str == null || pattern == null) {
            return str == pattern;
        }
        if (str.length() != pattern.length()) {
            return false;
        }
        // Only wildcard positions in pattern are skipped, never those in str; e.g. with '?', "abc"
        // matches pattern "a?c", but "a?c" does not match pattern "abc".
        for (int i = 0; i < pattern.length(); i++) {
            char pc = pattern.charAt(i);
            if (pc != wildcard && str.charAt(i) != pc) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any unparsable text, including empty text or digits outside int range, yields defaultValue
     * instead of throwing.
     */
    public static int parseIntOrDefault(String str, int defaultValue) {
        if (str == null) return defaultValue;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns the first matching index; a null element in arr throws NullPointerException.
     */
    public static int indexOfPrefix(String[] arr, String prefix) {
        if (arr == null || prefix == null) return -1;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].startsWith(prefix)) return i;
        }
        return -1;
    }

    /**
     * Drops the half-open index range [from, to) and keeps the rest in order; e.g. five items with
     * from 1 and to 3 keep indices 0, 3 and 4. An empty or out-of-range span returns the same
     * array, not a copy.
     */
    public static String[] removeRange(String[] arr, int from, int to) {
        if (arr == null) return arr;
        if (to <= 0 || from >= arr.length) return arr;
        if (from >= to) return arr;
        List result = new ArrayList(arr.length);
        for (int i = 0; i < arr.length; i++) {
            String s = arr[i];
            if (i < from || i >= to) result.add(s);
        }
        return (String[]) result.toArray(new String[result.size()]);
    }

    public static String replacePrefix(String str, String prefix, String replacement) {
        if (str == null || prefix == null) return str;
        if (!str.startsWith(prefix)) return str;
        // A null replacement falls back to the table entry.
        if (replacement == null) replacement = StringUtilsTable.strings[5];
        return replacement + str.substring(prefix.length());
    }

    public static String[] splitOnChars(String input, String delimiters) {
        if (input == null || input.length() <= 0) return new String[0];
        if (delimiters == null) return new String[]{input};
        List parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < input.length(); i++) {
            // Every delimiter ends a part, so adjacent or trailing delimiters give empty strings;
            // e.g. "a,,b," split on "," gives "a", "", "b", "".
            if (containsChar(input.charAt(i), delimiters)) {
                parts.add(input.substring(start, i));
                start = i + 1;
            }
        }
        // The tail after the last delimiter is always added, so n delimiters give n+1 parts.
        parts.add(input.substring(start, input.length()));
        return (String[]) parts.toArray(new String[parts.size()]);
    }

    // --- Wildcard matching ---

    public static boolean matchesWildcardPattern(String str, String pattern, char wildcard) {
        if (pattern == null || str == null) return pattern == str;
        if (pattern.indexOf(wildcard) < 0) return pattern.equals(str);
        // The pattern is split at each character of delim, which includes the wildcard; an empty
        // token is added at either end where the pattern starts or ends with delim.
        List tokens = new ArrayList();
        String delim = StringUtilsTable.strings[5] + wildcard;
        if (pattern.startsWith(delim)) tokens.add(StringUtilsTable.strings[5]);
        StringTokenizer tok = new StringTokenizer(pattern, delim);
        while (tok.hasMoreElements()) tokens.add(tok.nextToken());
        if (pattern.endsWith(delim)) tokens.add(StringUtilsTable.strings[5]);
        // The first token must open str and the last must close it. The loop then finds each
        // non-empty token from left to right, starting each search after the previous match, so
        // tokens cannot overlap.
        if (!str.startsWith((String) tokens.get(0))) return false;
        if (!str.endsWith((String) tokens.get(tokens.size() - 1))) return false;
        int pos = 0;
        for (int i = 0; i < tokens.size(); i++) {
            String tok2 = (String) tokens.get(i);
            if (tok2.length() > 0) {
                int found = str.indexOf(tok2, pos);
                if (found < 0) return false;
                pos = found + tok2.length();
            }
        }
        return true;
    }

    /**
     * Compares the last suffix.length() chars of str with suffix, so the wildcard in suffix
     * matches any single char.
     */
    public static boolean endsWithWildcard(String str, String suffix, char wildcard) {
        if (str == null || suffix == null) return str == suffix;
        if (str.length() < suffix.length()) return false;
        return equalsWithWildcardChar(str.substring(str.length() - suffix.length(), str.length()), suffix, wildcard);
    }

    /**
     * Appends padChar until width is reached; e.g. "ab", 4, '.' gives "ab..". A string already at
     * or past width is returned whole and never cut.
     */
    public static String padRight(String str, int width, char padChar) {
        if (str == null) str = StringUtilsTable.strings[5];
        if (str.length() >= width) return str;
        StringBuffer sb = new StringBuffer(str);
        while (sb.length() < width) {
            sb.append(padChar);
        }
        return sb.toString();
    }

    /**
     * Parses the whole string as a number and keeps its width by left-padding with zeros. On
     * failure it returns the table entry; because -1 is the failure sentinel, the input "-1" is
     * handled like unparsable text. A result longer than the input also returns the table entry,
     * so the width never grows.
     */
    public static String incrementNumericSuffix(String str) {
        int n = parseIntOrDefault(str, -1);
        if (n == -1) return StringUtilsTable.strings[5];
        n++;
        String next = StringUtilsTable.strings[5] + n;
        if (next.length() > str.length()) return StringUtilsTable.strings[5];
        return leftPad(StringUtilsTable.strings[5] + n, str.length(), '0');
    }

    // --- Substring/prefix/suffix removal ---

    public static String removePrefixes(String str, String[] prefixes) {
        if (str == null || prefixes == null) return str;
        int len = str.length();
        // Only the first prefix that matches is removed; the loop stops once the length changes,
        // so "abc" with prefixes "x", "a", "b" gives "bc".
        for (int i = 0; i < prefixes.length; i++) {
            str = removePrefix(str, prefixes[i]);
            if (str.length() != len) break;
        }
        return str;
    }

    /**
     * The result includes both open and close, and close is searched from open's start index; e.g.
     * "x[ab]y" with "[" and "]" gives "[ab]". A null argument or a missing piece gives null.
     */
    public static String substringBetween(String str, String open, String close) {
        if (str == null || open == null || close == null) return null;
        int start = str.indexOf(open);
        if (start < 0) return null;
        int end = str.indexOf(close, start);
        if (end < 0) return null;
        return str.substring(start, end + close.length());
    }

    public static String removePrefixesAndSuffixes(String str, String[] prefixes, String[] suffixes) {
        // Prefixes are stripped before suffixes, and at most one of each is removed.
        return removeSuffixes(removePrefixes(str, prefixes), suffixes);
    }

    // --- Blank checks ---

    public static boolean isBlank(String str) {
        if (str == null) return true;
        // trim() drops leading and trailing chars up to U+0020, so strings of only whitespace or
        // control chars count as blank, as does null.
        return str.trim().length() <= 0;
    }

    public static boolean endsWithAny(String str, String[] suffixes) {
        if (str == null) return false;
        if (suffixes == null) return false;
        for (int i = 0; i < suffixes.length; i++) {
            if (str.endsWith(suffixes[i])) return true;
        }
        return false;
    }

    /**
     * Checks identity first, then equals in both directions, so the result is true if either
     * side's equals accepts the other.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == b) return true;
        if (a != null && a.equals(b)) return true;
        if (b != null && b.equals(a)) return true;
        return false;
    }

    // --- Character/string utilities ---

    public static boolean containsChar(char ch, String set) {
        // set must be non-null; a null set throws NullPointerException.
        for (int i = 0; i < set.length(); i++) {
            if (set.charAt(i) == ch) return true;
        }
        return false;
    }

    public static boolean equalsTrimmed(String a, String b) {
        // Both sides are trimmed before comparing, so " a" equals "a ", while null still equals
        // only null.
        if (a != null) a = a.trim();
        if (b != null) b = b.trim();
        return equalsNullSafe(a, b);
    }

    public static boolean matchesAnyWildcard(String str, String[] patterns, char wildcard) {
        // patterns must be non-null; the first pattern that matches returns true.
        for (int i = 0; i < patterns.length; i++) {
            if (matchesWildcardPattern(str, patterns[i], wildcard)) return true;
        }
        return false;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    // --- Pad/concat helpers ---

    public static String prependIfMissing(String str, String prefix) {
        if (str == null || prefix == null) return str;
        // Adds prefix only when it is absent, so applying this twice gives the same result as
        // once.
        if (str.startsWith(prefix)) return str;
        return prefix + str;
    }

    public static String appendMissingChars(String str, String required) {
        // Iterates required chars and appends any not already present
        for (int i = 0; i < required.length(); i++) {
            char c = required.charAt(i);
            // str grows inside the loop, so a char repeated in required is appended only once;
            // e.g. "ab" with "bcc" gives "abc". A null str or a null required throws
            // NullPointerException.
            if (str.indexOf(c) < 0) {
                str = str + c;
            }
        }
        return str;
    }

    /**
     * Compares the first prefix.length() chars of str with prefix, so the wildcard in prefix
     * matches any single char.
     */
    public static boolean startsWithWildcard(String str, String prefix, char wildcard) {
        if (str == null || prefix == null) return str == prefix;
        if (str.length() < prefix.length()) return false;
        return equalsWithWildcardChar(str.substring(0, prefix.length()), prefix, wildcard);
    }

    public static int indexOfWildcard(String str, String sub, int from, char wildcard) {
        if (str == null || sub == null) return -1;
        if (from < 0 || from > str.length()) return -1;
        if (str.length() < from + sub.length()) return -1;
        // Tries each start index from from onward and returns the first window that matches sub
        // under the wildcard; e.g. "xabc" with "a?c" from 0 returns 1. A from outside
        // 0..str.length(), or a sub too long for the remaining text, gives -1.
        for (int i = from; i + sub.length() <= str.length(); i++) {
            if (equalsWithWildcardChar(str.substring(i, i + sub.length()), sub, wildcard)) {
                return i;
            }
        }
        return -1;
    }

    public static String replaceSingle(String str, String from, String to) {
        return removePrefixesAndSuffixes(str, new String[]{from}, new String[]{to});
    }

    public static String replaceSuffix(String str, String suffix, String replacement) {
        if (str == null || suffix == null) return str;
        // Only a trailing match is replaced; a null replacement becomes the table entry.
        if (!str.endsWith(suffix)) return str;
        if (replacement == null) replacement = StringUtilsTable.strings[5];
        return str.substring(0, str.length() - suffix.length()) + replacement;
    }

    public static String removeSuffixes(String str, String[] suffixes) {
        if (str == null || suffixes == null) return str;
        int len = str.length();
        // Like removePrefixes, this stops after the first suffix that shortens str; e.g.
        // "file.tar.gz" with ".gz" and ".tar" gives "file.tar".
        for (int i = 0; i < suffixes.length; i++) {
            str = removeSuffix(str, suffixes[i]);
            if (str.length() != len) break;
        }
        return str;
    }

    public static int indexOfSuffix(String[] arr, String suffix) {
        if (arr == null || suffix == null) return -1;
        // Returns the first element that ends with suffix; a null element throws
        // NullPointerException.
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].endsWith(suffix)) return i;
        }
        return -1;
    }

    public static String appendIfMissing(String str, String suffix) {
        if (str == null || suffix == null) return str;
        if (str.endsWith(suffix)) return str;
        return str + suffix;
    }

    public static boolean startsWithAny(String str, String[] prefixes) {
        if (str == null) return false;
        if (prefixes == null) return false;
        for (int i = 0; i < prefixes.length; i++) {
            if (str.startsWith(prefixes[i])) return true;
        }
        return false;
    }

    public static String removeSuffix(String str, String suffix) {
        if (str == null || suffix == null) return str;
        // Removes one trailing occurrence only; "aa" minus "a" gives "a".
        if (str.endsWith(suffix)) {
            str = str.substring(0, str.length() - suffix.length());
        }
        return str;
    }

    // --- Pattern matching (glob) ---

    public static boolean matchesPatternWithEscape(String str, String pattern, char wildcard, char escape) {
        // The char passed as escape serves as a single-char wildcard in every comparison here,
        // while wildcard spans any run of chars.
        if (pattern == null || str == null) return pattern == str;
        if (pattern.indexOf(wildcard) < 0) {
            // With no wildcard, a pattern that also lacks escape must equal str; otherwise it is
            // compared char by char, so the lengths must match.
            if (pattern.indexOf(escape) < 0) return pattern.equals(str);
            return equalsWithWildcardChar(str, pattern, escape);
        }
        List tokens = new ArrayList();
        String delim = StringUtilsTable.strings[5] + wildcard;
        if (pattern.startsWith(delim)) tokens.add(StringUtilsTable.strings[5]);
        StringTokenizer tok = new StringTokenizer(pattern, delim);
        while (tok.hasMoreElements()) tokens.add(tok.nextToken());
        if (pattern.endsWith(delim)) tokens.add(StringUtilsTable.strings[5]);
        // Tokenising mirrors matchesWildcardPattern; here the start, end and in-order checks go
        // through the escape-aware helpers instead of plain String searches.
        if (!startsWithWildcard(str, (String) tokens.get(0), escape)) return false;
        if (!endsWithWildcard(str, (String) tokens.get(tokens.size() - 1), escape)) return false;
        int pos = 0;
        for (int i = 0; i < tokens.size(); i++) {
            String tok2 = (String) tokens.get(i);
            if (tok2.length() > 0) {
                int found = indexOfWildcard(str, tok2, pos, escape);
                if (found < 0) return false;
                pos = found + tok2.length();
            }
        }
        return true;
    }

    public static String leftPad(String str, int width, char padChar) {
        if (str == null) str = StringUtilsTable.strings[5];
        if (str.length() >= width) return str;
        // Builds the padding first and then appends str; e.g. "7", 3, '0' gives "007". Longer
        // strings come back uncut.
        StringBuffer sb = new StringBuffer();
        int padLen = width - str.length();
        while (sb.length() < padLen) {
            sb.append(padChar);
        }
        return sb.toString() + str;
    }

    public static String removePrefix(String str, String prefix) {
        if (str == null || prefix == null) return str;
        // Removes one leading occurrence only.
        if (str.startsWith(prefix)) {
            str = str.substring(prefix.length());
        }
        return str;
    }

}
