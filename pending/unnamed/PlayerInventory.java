package unnamed;

/**
 * Base of the player's inventory: the player it belongs to.
 */
public class PlayerInventory {
    public Player2 player;

    public PlayerInventory(Player2 player) {
        this.player = player;
    }
}
