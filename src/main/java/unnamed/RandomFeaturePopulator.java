package unnamed;

import java.util.Random;

public class RandomFeaturePopulator extends WorldDecorator {
   public Highlight2 highlight;
   public PackedLine packedLine;

   @Override
   public void decorate(Random var1, int var2, int var3, int var4, boolean var5) {
      if (var1.nextFloat() < 0.4F * 1.0F) {
         this.state = StringTable3.STONE.getDefaultState();
      } else {
         this.state = StringTable3.mossyCobblestone.getDefaultState();
      }

   }

   public RandomFeaturePopulator(ModeOrdinalMap var1) {
      this();
   }

   public RandomFeaturePopulator() {
   }
}
