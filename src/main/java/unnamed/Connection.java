package unnamed;

/**
 * Where packets for the peer are sent.
 */
public interface Connection {
    void send(Codec packet);

    /** A chat message for the peers (the achievements and the say command announce to everyone). */
    void send(FormattedMessage message);
}
