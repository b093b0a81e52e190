package unnamed;

/**
 * The listener of a connection in the handshake state: the client's handshake names the protocol
 * version and the state (status or login) the connection goes on in.
 */
public interface HandshakeHandler extends DataSink {
    void processHandshake(HandshakePacket packet);
}
