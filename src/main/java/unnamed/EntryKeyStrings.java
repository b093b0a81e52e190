package unnamed;

/**
 * A shared string table: the code reads its text by index. An index no line reads holds null.
 */
public class EntryKeyStrings {

    public static String[] values = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "Source" };
}
