/*
 * Lays out a three-slot board, two inputs and a result, above the player's inventory and hotbar,
 * and moves stacks between these ranges when a slot is quick-transferred. Closing returns both
 * input stacks to the player unless the settings are remote, and a source change refreshes the
 * board before the base class handles it.
 */
package unnamed;

public class BoardScreen extends SlotManager {
   public BoardInventory board;
   public World4 settings;
   public BoardCursor cursor;
   public SlotGroup cellSlots;
   public RecordSource world;

   public BoardScreen(PlayerInventory playerInventory, RecordSource host, World4 settings) {
      this.world = host;
      this.settings = settings;
      this.board = new BoardInventory(playerInventory.player, host);
      this.addSlot(new PathStep(this.board, 0, 36, 53));
      this.addSlot(new PathStep(this.board, 1, 62, 53));
      this.addSlot(new TradeResultSlot(playerInventory.player, host, this.board, 2, 120, 53));

      // main inventory grid, three rows of nine
      int i;
      int j;
      for(i = 0; i < 3; ++i) {
         for(j = 0; j < 9; ++j) {
            // Player indices 9 to 35 fill the grid, leaving 0 to 8 for the hotbar; row 1, column 2
            // maps to index 20 drawn at (44, 102).
            this.addSlot(new PathStep(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
         }
      }

      // hotbar row
      for(i = 0; i < 9; ++i) {
         this.addSlot(new PathStep(playerInventory, i, 8 + i * 18, 142));
      }

   }

   @Override
   public boolean canInteract(Player2 player) {
      // Reference comparison: only the exact player object the host reports may keep using the
      // screen.
      return this.world.getRecords() == player;
   }

   public BoardInventory getBoard() {
      return this.board;
   }

   @Override
   public void addListener(ItemListener listener) {
      super.addListener(listener);
   }

   @Override
   public void onSourceChanged(ChunkData source) {
      this.board.refresh();
      super.onSourceChanged(source);
   }

   @Override
   public void updateSlots() {
      super.updateSlots();
   }

   public void moveCursor(int index) {
      this.board.setCursorIndex(index);
   }

   @Override
   public void onDataChanged(int id, int value) {
   }

   @Override
   public void dropHeldItem(Player2 player) {
      super.dropHeldItem(player);
      this.world.handlePlayer((Player2)null);
      super.dropHeldItem(player);
      if (!this.settings.remote) {
         // Input slots 0 and 1 are emptied in turn, and each non-null stack is dropped by the
         // player.
         EffectInstance first = this.board.takeStackOnClose(0);
         if (first != null) {
            player.dropItem(first, false);
         }

         EffectInstance second = this.board.takeStackOnClose(1);
         if (second != null) {
            player.dropItem(second, false);
         }
      }

   }

   // Slot 2 is the result, 0 and 1 are inputs, 3-29 the inventory grid and 30-38 the hotbar.
   @Override
   public EffectInstance getStackInSlot(Player2 player, int index) {
      EffectInstance result = null;
      PathStep slot = (PathStep)this.slotList.get(index);
      // The live stack is moved while result keeps a copy from before the move; any failed merge
      // returns null at once.
      if (slot != null && slot.hasStep()) {
         EffectInstance stack = slot.getStepCost();
         result = stack.copy();
         if (index == 2) {
            // The result slot merges into the whole player range with the last flag set, then
            // links the moved stack to its copy.
            if (!this.tryMergeStack(stack, 3, 39, true)) {
               return null;
            }

            slot.linkSteps(stack, result);
         } else if (index != 0 && index != 1) {
            if (index >= 3 && index < 30) {
               if (!this.tryMergeStack(stack, 30, 39, false)) {
                  return null;
               }
            } else if (index >= 30 && index < 39 && !this.tryMergeStack(stack, 3, 30, false)) {
               return null;
            }
         } else if (!this.tryMergeStack(stack, 3, 39, false)) {
            return null;
         }

         if (stack.count == 0) {
            slot.applyCost((EffectInstance)null);
         } else {
            slot.reset();
         }

         // If the count did not change, nothing moved and null is returned; if a grid stack of 10
         // were left with 6, the counts differ and the copy of 10 is returned.
         if (stack.count == result.count) {
            return null;
         }

         slot.onPathChanged(player, stack);
      }

      return result;
   }
}
