package unnamed;

/**
 * The server to join at once after the start; the name is null when none was given.
 */
public class ServerOptions {

    public String serverName;
    public int serverPort;

    public ServerOptions(String serverName, Integer serverPort) {
        this.serverName = serverName;
        this.serverPort = serverPort;
    }
}
