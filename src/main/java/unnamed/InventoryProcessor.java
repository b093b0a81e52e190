package unnamed;

/** Told when a slot of a watched inventory changes: the new stack and the slot's index. */
public interface InventoryProcessor {
    void onItemChanged(EffectInstance stack, int index);
}
