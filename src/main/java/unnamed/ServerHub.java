package unnamed;

/** Gives the connection a resource-pack answer (TaskCallback) goes back on: the one that asked. */
public class ServerHub {
    public static Connection getServer(Connection owner) {
        return owner;
    }
}
