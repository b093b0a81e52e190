package unnamed;

/** Sent when the client connects to a server: the host name and port it connects to. */
public class ServerConnectEvent extends ClientComponents {
    public String host;
    public int port;

    public ServerConnectEvent(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
