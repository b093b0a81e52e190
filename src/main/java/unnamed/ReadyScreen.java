package unnamed;

/**
 * The inventory screen of a player who builds freely (the controller's isReady), opened in place of
 * the survival inventory: the shared item grid (ItemGridPanel) over the player's hotbar.
 */
public class ReadyScreen extends ContainerScreen {

    public ReadyScreen(Player2 player) {
        super(new ItemGridPanel(player));
        allowUserInput = true;
    }
}
