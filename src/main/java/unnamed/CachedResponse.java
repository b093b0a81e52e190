package unnamed;

/**
 * What a request's JSON body was read into, kept under the request's url; it counts once it is
 * marked ready (setEnabled).
 */
public class CachedResponse {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
