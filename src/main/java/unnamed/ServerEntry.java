package unnamed;

/**
 * The server the client is joining: its name, the address and port it resolved to, whether the
 * player trusts it, and whether the player has answered the question yet (the join waits for that
 * answer while the server is not trusted).
 */
public class ServerEntry {
    public String serverName;
    public String resolvedAddress;
    public int resolvedPort;
    public boolean approved;
    public boolean responded;
}
