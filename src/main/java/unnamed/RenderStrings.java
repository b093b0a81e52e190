package unnamed;

/**
 * A shared string table: the code reads its text by index. An index no line reads holds null.
 */
public class RenderStrings {

    public static String[] STRINGS = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "textures/entity/steve.png" };
}
