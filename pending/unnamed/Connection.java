package unnamed;

/**
 * Where packets for the peer are sent.
 */
public interface Connection {
    void send(Codec packet);
}
