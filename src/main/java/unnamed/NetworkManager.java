package unnamed;

/**
 * Which way packets travel through a codec: INBOUND packets are read from the peer, OUTBOUND ones
 * written to it. DEFAULT is the direction a server's connection reads.
 */
public enum NetworkManager {
    INBOUND,
    OUTBOUND;

    public static final NetworkManager DEFAULT = INBOUND;
}
