package unnamed;

/** Where a server's ping stands. */
public enum PingStatus {
    ONLINE, OFFLINE, PENDING, UNKNOWN;
}
