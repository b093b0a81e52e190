package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * The player this client controls (the client's player field): a client player that also holds
 * its connection to the server it plays on.
 */
public class ClientPlayer extends AbstractPlayer {
    public PlayerConnection connection;

    public ClientPlayer(World4 world, GameProfile profile, PlayerConnection connection) {
        super(world, profile);
        this.connection = connection;
    }
}
