/*
 * Relays item-change callbacks from a slot manager to the InventoryProcessor held by the owning
 * ParticleApi; removal, bulk-set and move callbacks are accepted and ignored.
 */
package unnamed;

import java.util.List;

public class ForwardingListener implements ItemListener {
   public ParticleApi owner;
   public ChunkOutputStream listenerOne;
   public EntityRendererFactory listenerThree;
   public DeferredTask listenerFour;

   public ForwardingListener(ParticleApi owner) {
      this.owner = owner;
   }

   @Override
   public void onItemChanged(SlotManager manager, int index, EffectInstance stack) {
      // The processor is read from owner on every call, so replacing owner.listener takes effect
      // at once; owner must not be null.
      InventoryProcessor processor = this.owner.listener;
      processor.onItemChanged(stack, index);
   }

   @Override
   public void onItemRemoved(SlotManager manager, ChunkData stack) {
   }

   @Override
   public void onItemsSet(SlotManager manager, List stacks) {
   }

   @Override
   public void onItemMoved(SlotManager manager, int fromSlot, int toSlot) {
   }
}
