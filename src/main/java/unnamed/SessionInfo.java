package unnamed;

/**
 * The signed-in player as the launcher hands it over: name, id, access token and session type.
 */
public class SessionInfo {

    public String username;
    public String playerId;
    public String token;
    public String sessionType;

    public SessionInfo(String username, String playerId, String token, String sessionType) {
        this.username = username;
        this.playerId = playerId;
        this.token = token;
        this.sessionType = sessionType;
    }
}
