package unnamed;

/**
 * Base of the player's inventory: the player it belongs to; an inventory (ChunkData) as the screens take it.
 */
public class PlayerInventory implements ChunkData {
    public Player2 player;

    public PlayerInventory(Player2 player) {
        this.player = player;
    }
}
