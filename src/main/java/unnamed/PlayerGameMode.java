package unnamed;

/**
 * The local player's game mode as the client plays it: whether the player builds in creative mode
 * or watches as a spectator, which the inventory screen and the flight code ask.
 */
public class PlayerGameMode {
    public GameType gameType = GameType.SURVIVAL;

    public boolean isCreativeMode() {
        return this.gameType == GameType.CREATIVE;
    }

    /** isCreativeMode under the name the inventory screen calls it by. */
    public boolean isReady() {
        return this.isCreativeMode();
    }

    /** Whether the player is a spectator. */
    public boolean isConnected() {
        return this.gameType == GameType.SPECTATOR;
    }
}
