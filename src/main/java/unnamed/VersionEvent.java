package unnamed;

/** Sent before the handshake: the protocol version the client speaks to the server it joins. */
public class VersionEvent extends ClientComponents {
    public int version;
    public Object server;

    public VersionEvent(int version, Object server) {
        this.version = version;
        this.server = server;
    }

    /** The protocol version the handshake sends. */
    public int getVersion() {
        return this.version;
    }
}
