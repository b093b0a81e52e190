/*
 * Slot container that lays a 3x3 grid over the calculator inventory above 36 slots from chunkData,
 * and moves a slot's stack between those two regions on request. Permission to interact is passed
 * straight to the calculator. The order in which slots are added fixes their container indices,
 * and getStackInSlot relies on that: 0-8 are the grid and 9-44 are chunkData.
 */
package unnamed;

public class NodeGrid extends SlotManager {

   public NbtInventory calculator;


   @Override
public boolean canInteract(Player2 player) {
      return this.calculator.canInteract(player);
   }

   public NodeGrid(ChunkData chunkData, NbtInventory calculator) {
      this.calculator = calculator;

      int row;
      int col;
      // 3x3 grid backed by the calculator
      for(row = 0; row < 3; ++row) {
         for(col = 0; col < 3; ++col) {
            // Grid cells take indices 0-8 at 18-pixel spacing; for example, row 1, column 2 maps
            // to calculator index 5 at (98, 35).
            this.addSlot(new PathStep(calculator, col + row * 3, 62 + col * 18, 17 + row * 18));
         }
      }

      for(row = 0; row < 3; ++row) {
         for(col = 0; col < 9; ++col) {
            // Container slots 9-35 map to chunkData indices 9-35 in three rows of nine.
            this.addSlot(new PathStep(chunkData, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
         }
      }

      for(col = 0; col < 9; ++col) {
         // Container slots 36-44 map to chunkData indices 0-8 on a single row at y 142.
         this.addSlot(new PathStep(chunkData, col, 8 + col * 18, 142));
      }

   }

   @Override
public EffectInstance getStackInSlot(Player2 player, int index) {
      EffectInstance result = null;
      PathStep step = (PathStep)this.slotList.get(index);
      if(step != null && step.isValid()) {
         EffectInstance stack = step.getStepCost();
         result = stack.copy();
         // A grid stack is merged into container slots 9 to 44, with 45 as the exclusive end; a
         // stack from any other slot goes into the grid slots 0-8.
         if(index < 9) {
            if(!this.tryMergeStack(stack, 9, 45, true)) {
               return null;
            }
         } else if(!this.tryMergeStack(stack, 0, 9, false)) {
            return null;
         }

         if(stack.count == 0) {
            step.setStack((EffectInstance)null);
         } else {
            step.clear();
         }

         // If the merge moved nothing, the transfer counts as failed and null is returned.
         if(stack.count == result.count) {
            return null;
         }

         step.moveTo(player, stack);
      }

      // Returns a copy of the stack as it was before the move, or null when the slot is missing or
      // not valid.
      return result;
   }
}
