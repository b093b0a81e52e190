package unnamed;

/**
 * A string table: the JSON response handler (JsonResponseHandler) reads its charset and log text by
 * index. An index that no line reads holds null.
 */
public class ResponseStrings {

    public static String[] STRINGS = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, " (", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "): ", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "UTF-8" };
}
