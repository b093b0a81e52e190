package unnamed;

/**
 * Something a player opens (a block's or an entity's screen): its name, the label of its screen,
 * and the container it gives the player.
 */
public interface ResourceProvider extends GuiProvider {

    String getDisplayName();

    String getLabel();

    boolean isEnabled();

    Object getOwner();

    /** The container for the player; createEntity is another spelling of it. */
    SlotManager resolve(EntityView view, Player2 player);

    default SlotManager createEntity(EntityView view, Player2 player) {
        return resolve(view, player);
    }

    /** The interaction object's other spellings: its screen's id is the label, its container the one given. */
    default String getGuiId() {
        return getLabel();
    }

    default SlotManager createContainer(PlayerInventory inventory, Player player) {
        return resolve((EntityView) inventory, player);
    }
}
