package unnamed;

/**
 * A shared string table: the code reads its text by index; an index that no line reads holds null.
 */
public class SliderStrings {

    public static String[] STRINGS = { null, null, null, null, null, "" };
}
