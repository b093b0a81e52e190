package unnamed;

/** What the map packet and the server channel setup keep of a connection; they only hold it. */
public class ConnectionInfo {
}
