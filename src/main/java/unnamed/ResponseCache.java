package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The responses read from the fetched JSON bodies, by request url. */
public class ResponseCache {
    public static Map<String, CachedResponse> responses = new HashMap<>();

    public static void put2(String url, CachedResponse response) {
        responses.put(url, response);
    }
}
