package unnamed;

/**
 * The state a listed hosted server is in, as the server list shows it; the index picks its line
 * from the list's status lines.
 */
public enum ServerStatus {
    PENDING,
    ONLINE,
    OFFLINE,
    CLOSED,
    EXPIRED,
    LOCKED;

    public int getStatusIndex() {
        return this.ordinal();
    }
}
