package unnamed;

/** Where a connection to a Realms server stands. */
public enum ConnectState {
    IDLE, CONNECTING, CONNECTED, CLOSED;
}
