package unnamed;

/**
 * String table: its entries are read by position.
 */
public class SelectorStrings {
	public static String[] strings = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "selector/default", "selector/alt", ".properties", "selector/default", "Loading properties: ", ".properties", "weight" };
}
