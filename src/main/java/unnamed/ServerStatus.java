package unnamed;

/** The state a listed hosted server is in, as the server list shows it. */
public enum ServerStatus {
    PENDING,
    ONLINE,
    OFFLINE,
    CLOSED,
    EXPIRED,
    LOCKED
}
