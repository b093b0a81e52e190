package unnamed;

import java.util.List;

/**
 * Callbacks about item changes; every method is given the affected SlotManager first.
 */
public interface ItemListener {

    public void onItemsSet(SlotManager container, List itemsList);

    public void onItemChanged(SlotManager containerToSend, int slotInd, EffectInstance stack);

    public void onItemMoved(SlotManager container, int id, int value);

    public void onItemRemoved(SlotManager container, ChunkData data);

    /** A container's property (id, value) under the name the containers send it by. */
    default void sendProperty(SlotManager container, int id, int value) {
        this.onItemMoved(container, id, value);
    }

    /** Every property of the data, as a new listener receives them. */
    default void sendAllProperties(SlotManager container, ChunkData data) {
        this.onItemRemoved(container, data);
    }
}
