package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * The server status the status response packet (GsonPayloadHandler) carries as JSON: the message of
 * the day, the player counts with a few of their profiles, the game's version and protocol, and the
 * icon (a data URL, none here).
 */
public class ResourceEntry2 {
    public ElementChain description;
    public ProfileBatch players;
    public NamedOrdinal version;
    public String favicon;

    /** Takes the running server's message of the day, its player count and up to twelve names. */
    public ResourceEntry2 update(ServerHolder server) {
        this.description = new TextComponent2(server.getServerDescription());
        this.version = new NamedOrdinal("1.8.9", 47);
        java.util.List<Animal> online = server.getPlayerList().players;
        this.players = new ProfileBatch(server.maxPlayers, online.size());
        GameProfile[] sample = new GameProfile[Math.min(online.size(), 12)];
        for (int i = 0; i < sample.length; i++) {
            sample[i] = online.get(i).getProfile();
        }
        this.players.setProfiles(sample);
        return this;
    }
}
