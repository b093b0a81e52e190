package unnamed;

/**
 * Something a player opens (a block's or an entity's screen): its name, the label of its screen,
 * and the container it gives the player.
 */
public interface ResourceProvider {

    String getDisplayName();

    String getLabel();

    boolean isEnabled();

    Object getOwner();

    /** The container for the player; createEntity is another spelling of it. */
    SlotManager resolve(EntityView view, Player2 player);

    default SlotManager createEntity(EntityView view, Player2 player) {
        return resolve(view, player);
    }
}
