package unnamed;

/**
 * String table: StringTable under another name. Every index its callers read holds the text they
 * need in StringTable's array, so each field here is that same array.
 */
public class LogPrefixStrings {
	public static String[] strings = StringTable.strings;
	public static String[] STRINGS = strings;
	public static String[] messages = strings;
	public static String[] TEXTS = strings;
	public static String[] sounds = strings;
	public static String[] entries = strings;
}
