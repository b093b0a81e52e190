package unnamed;

/**
 * A string table: the HTTP helper (HttpUtils) reads its upload content type, its error text, the
 * local-models property, folder and base address by index. An index that no line reads holds null.
 */
public class HttpStrings {

    public static String[] strings = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "Stream ended early: ", "text/plain", "client.models.local", "playermodels", "http://localhost:8080" };
}
