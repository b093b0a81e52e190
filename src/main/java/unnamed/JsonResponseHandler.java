package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Turns a response body passed to onFailure into a cache entry. The bytes are decoded to text,
 * parsed as JSON with Gson, read into a CachedResponse, marked enabled and stored in
 * ResponseCache.
 */
public class JsonResponseHandler implements ErrorListener {
    public Requestor requestor;

    public ApiClient apiClient;

    @Override public void onFailure(String requestUrl, byte[] data, Throwable error) {
        // A null body does nothing.
        if (data != null) {
            try {
                final String json = new String(data, ResponseStrings.STRINGS[0x97e & 0x46df]);

                final JsonElement element = new JsonParser().parse(json);

                // The entry is keyed by the url given to the constructor, not by requestUrl. A
                // null result caches nothing.
                final CachedResponse response = new ResponseReader(url).readFrom(element);
                if (response != null) {
                    response.setEnabled((0x689 & 0x4853) != 0);
                    ResponseCache.put2(url, response);
                }
            } catch (Exception ex) {
                // Any decode, parse or read error is only logged with the request URL, exception
                // class and message, and nothing is rethrown.
                Log.logInfo(MessageTable.MESSAGES[0x2351 & 0x41d3] + requestUrl + ResponseStrings.STRINGS[0x7b & 0x1237] + ex.getClass().getName() + ResponseStrings.STRINGS[0x605d & 0x184d] + ex.getMessage());
            }
        }
    }

    public JsonResponseHandler(String url) {
        this.url = url;
    }

    public String url = null;

    public CallbackList callbacks;

    public RequestTracker tracker;

    public ResponseProcessor processor;

    public ResponseListener listener;
}
