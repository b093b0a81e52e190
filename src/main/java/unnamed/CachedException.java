package unnamed;

/** The one exception thrown when a packet arrives for a widget that is not enabled; it keeps no stack trace. */
public class CachedException extends RuntimeException {
    public static CachedException instance = new CachedException();

    public CachedException() {
        super(null, null, false, false);
    }
}
