package unnamed;

/**
 * Which way packets travel: INBOUND packets go from the client to the server (the server reads
 * them), OUTBOUND ones from the server to the client. DEFAULT is the direction a server's
 * connection reads.
 */
public enum NetworkManager {
    INBOUND,
    OUTBOUND;

    public static final NetworkManager DEFAULT = INBOUND;
}
