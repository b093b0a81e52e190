/*
 * Decorator that sets the block state it will place at random, choosing stone with probability 0.4
 * and otherwise mossy cobblestone; the position arguments, the flag and the constructor's modes
 * argument are ignored.
 */
package unnamed;

import java.util.Random;

public class RandomFeaturePopulator extends WorldDecorator {
   public Highlight2 highlight;
   public PackedLine packedLine;

   @Override
   public void decorate(Random random, int x, int y, int z, boolean flag) {
      if (random.nextFloat() < 0.4F * 1.0F) {
         this.state = StringTable3.STONE.getDefaultState();
      } else {
         this.state = StringTable3.mossyCobblestone.getDefaultState();
      }

   }

   public RandomFeaturePopulator(ModeOrdinalMap modes) {
      this();
   }

   public RandomFeaturePopulator() {
   }
}
