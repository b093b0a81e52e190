package unnamed;

import java.util.List;

/**
 * Callbacks about item changes; every method is given the affected SlotManager first.
 */
public interface ItemListener {

    public void onItemListChanged(SlotManager container, List itemsList);

    public void onItemStackChanged(SlotManager containerToSend, int slotInd, EffectInstance stack);

    public void onItemMoved(SlotManager container, int id, int value);

    public void onItemRemoved(SlotManager container, ChunkData data);
}
