package unnamed;

/**
 * Whether a hosted server's details could be fetched: loading, online, offline or failed.
 */
public enum ServerState {
    ERROR,
    ONLINE,
    OFFLINE,
    LOADING;
}
