package unnamed;

/**
 * A player connected to the server as the ban and message commands see it: its address, its
 * connection and the layout its display name is drawn with.
 */
public class RotatableEntity extends Player2 {
    /** The player's connection; payloadSource is the same connection under the name the arrow uses. */
    public PlayerNetworkHandler connection;
    public PlayerNetworkHandler payloadSource;
    public java.util.List<Object> layout = new java.util.ArrayList<>();
    public String address;
    public int age;
    /** The player's game mode; the selectors' mode filter reads it through info.getDetails(). */
    public GameType gameType = GameType.SURVIVAL;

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

    /** Puts the player in the game mode, with the abilities it gives. */
    public void process(GameType type) {
        this.gameType = type;
        boolean creative = type == GameType.CREATIVE;
        this.abilities.creativeMode = this.abilities.creative = this.abilities.isCreative = this.abilities.isCreativeMode = creative;
        this.abilities.canFly = creative || type == GameType.SPECTATOR;
        this.abilities.invulnerable = creative || type == GameType.SPECTATOR;
        this.abilities.mayEdit = type == GameType.SURVIVAL || creative;
        if (!this.abilities.canFly) {
            this.abilities.flying = false;
        }
    }
}
