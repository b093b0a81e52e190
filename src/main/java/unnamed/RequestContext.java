/*
 * Holds a request's parent HttpRequest and ErrorCallback, both set by the constructor, plus an
 * enabled flag changed only through setEnabled; no method here reads or writes the other public
 * fields.
 */
package unnamed;

public class RequestContext {
    public Cursor details;
    /**
     * Starts false until setEnabled is called.
     */
    public boolean enabled = (19648 & 46) != 0;
    public TypeFilter filter;
    public FileEntry2 entry;
    public ErrorCallback config = null;
    public ArrayListIterator context;
    public ChoiceLayer factory;
    public EncryptedKeyEnvelope listener;
    public HttpRequest parent = null;

    public RequestContext(HttpRequest parent, ErrorCallback config) {
        this.parent = parent;
        this.config = config;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public HttpRequest getParent() {
        return this.parent;
    }

    public ErrorCallback getConfig() {
        return this.config;
    }

}
