package unnamed;

/**
 * A shared string table: the code reads its text by index. An index no line reads holds null.
 */
public class PositionStrings {

    public static String[] STRINGS = new String[] { null, null, null, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "." };
}
