/*
 * Defines a log-material block whose drop type is fixed at construction. rollCount returns 3
 * whatever the random source, and generate always yields Items.BOOK, ignoring state, random and
 * level.
 */
package unnamed;

import java.util.Random;

import net.minecraft.realms.RealmsScreen;

public class RealmsFeature extends Block {
   public RealmsScreen screen;
   public AbstractSlotList shape;

   public RealmsFeature() {
      super(Material.LOG);
      this.setDropType(DropTypes.STONE_PLACEHOLDER);
   }

   @Override
   public int rollCount(Random random) {
      return 0x218b & ~0x7db8;
   }

   @Override
   public ActionBase generate(BlockState state, Random random, int level) {
      return Items.BOOK;
   }
}
