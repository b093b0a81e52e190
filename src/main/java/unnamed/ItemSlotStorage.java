/*
 * Holds at most one EffectInstance, whatever slot index a caller passes. setStack overwrites it;
 * removeStack and splitStack both hand back the whole stack and empty the slot. isValid and
 * canPlayerUse always answer true.
 */
package unnamed;

public class ItemSlotStorage implements ChunkData {
   /**
    * Only index 0 is ever used, matching the count of 1 from getSlotCount.
    */
   public EffectInstance[] slots = new EffectInstance[1];

   public ThrottledLogger slotListener;

   public InventoryHandler inventoryHandler;

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public int getCapacity(int slot) {
      return 0;
   }

   @Override
   public void setStack(int slot, EffectInstance stack) {
      // Replaces any stack already held; the slot argument is not consulted.
      slots[0] = stack;
   }

   @Override
   public EffectInstance removeStack(int v) {
      if (slots[0] != null) {
         EffectInstance itemstack = slots[0];
         slots[0] = null;
         return itemstack;
      } else {
         return null;
      }
   }

   @Override
   public void onOpen(Player2 array) {
   }

   @Override
   public String getLabel() {
      return NameTable.names[810];
   }

   @Override
   public ElementChain createMessage() {
      // isEnabled is always false here, so this always builds a FormattedMessage from the label
      // with no arguments.
      return this.isEnabled() ? new TextComponent2(this.getLabel()) : new FormattedMessage(this.getLabel(), new Object[0]);
   }

   @Override
   public EffectInstance splitStack(int slot, int amount) {
      // The amount is ignored and a stack is never divided, so splitting takes everything, as
      // removeStack does.
      if (slots[0] != null) {
         EffectInstance itemstack = slots[0];
         slots[0] = null;
         return itemstack;
      } else {
         return null;
      }
   }

   @Override
   public int getSlotCount() {
      return 1;
   }

   @Override
   public EffectInstance getStack(int n) {
      // The index expression evaluates to 0.
      return slots[0xb - 0xB];
   }

   @Override
   public void tick() {
   }

   @Override
   public void clearSlots() {
      for (int i = 0; i < slots.length; ++i) {
         slots[i] = null;
      }
   }

   @Override
   public boolean isValid(int v, EffectInstance i) {
      return (~0x73A4 & 0x21D4C) != 0;
   }

   @Override
   public void onClose(Player2 player) {
   }

   @Override
   public int getLimit() {
      return 0;
   }

   @Override
   public int getMaxCount() {
      return 64;
   }

   @Override
   public void onChange(int slot, int amount) {
   }

   @Override
   public boolean canPlayerUse(Player2 playerIn) {
      return ((0x27FD & 0x158) != 0);
   }
}
