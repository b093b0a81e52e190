package unnamed;

import com.google.gson.JsonElement;

/** Reads the JSON body fetched from a url into a CachedResponse; a body that is not a JSON object gives none. */
public class ResponseReader {
    public String url;

    public ResponseReader(String url) {
        this.url = url;
    }

    public CachedResponse readFrom(JsonElement element) {
        return element != null && element.isJsonObject() ? new CachedResponse() : null;
    }
}
