package unnamed;

/**
 * One request waiting in an HTTP connection's queue, with the callback that gets its response or
 * its error.
 */
public class SessionHolder {
    public HttpRequest request;
    public ErrorCallback listener;

    public SessionHolder(HttpRequest request, ErrorCallback listener) {
        this.request = request;
        this.listener = listener;
    }

    public HttpRequest getParent() {
        return this.request;
    }

    public ErrorCallback getListener() {
        return this.listener;
    }
}
