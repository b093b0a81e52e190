package unnamed;

/**
 * A shared string table: the code reads its text by index; an index that no line reads holds null.
 */
public class Gson3 {

    public static String[] strings = { null, null, null, null, null, "" };
}
