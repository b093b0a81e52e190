package unnamed;

/**
 * A player connected to the server as the ban and message commands see it: its address, its
 * connection and the layout its display name is drawn with.
 */
public class RotatableEntity extends Player {
    /** The player's connection; payloadSource is the same connection under the name the arrow uses. */
    public PlayerNetworkHandler connection;
    public PlayerNetworkHandler payloadSource;
    public java.util.List<Object> layout = new java.util.ArrayList<>();
    public String address;
    public int age;
    public RotatableEntity(World4 world, com.mojang.authlib.GameProfile profile) {
        super(world, profile);
    }

    /** Hands the player its connection (under both of its names). */
    public void setConnection(PlayerNetworkHandler connection) {
        this.connection = this.payloadSource = connection;
    }

    public String getAddress() {
        return this.address;
    }

    /** Puts the player in the game mode (setGameType), under the name the default-mode command calls. */
    public void process(GameType type) {
        this.setGameType(type);
    }
}
