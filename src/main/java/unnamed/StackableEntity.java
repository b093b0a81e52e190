/*
 * Describes a food item with two variants told apart by amplifier, where 0 is the plain variant
 * and any higher value is the stacked one. That test drives isStacked, getMode and the extra
 * effects applied on eating.
 */
package unnamed;

import java.util.List;

public class StackableEntity extends FoodItem {
   public FormattedMessage message;
   public HashMath spawnTable;
   public ObjectStringComparator dropTable;
   public NbtInventory stackSize;

   @Override
   public void initDataWatcher(EffectInstance stack, World4 world, Player2 player) {
      // Both variants give a speed effect with duration 2400 at level 0, and only when the world
      // is not remote.
      if (!world.remote) {
         player.addEffect(new PotionEffect(Potion.speed.id, 2400, 0));
      }

      // The stacked variant adds regeneration at amplifier 4 plus resistance and fire resistance,
      // and it skips the superclass handling that the plain variant receives.
      if (stack.getAmplifier() > 0) {
         if (!world.remote) {
            player.addEffect(new PotionEffect(Potion.regeneration.id, 600, 4));
            player.addEffect(new PotionEffect(Potion.resistance.id, 6000, 0));
            player.addEffect(new PotionEffect(Potion.fireResistance.id, 6000, 0));
         }
      } else {
         super.initDataWatcher(stack, world, player);
      }

   }

   @Override
   public boolean isStacked(EffectInstance stack) {
      return stack.getAmplifier() > 0 ? true : false;
   }

   public StackableEntity(int amount, float saturation, boolean flag) {
      super(amount, saturation, flag);
      this.setEnabled(true);
   }

   @Override
   public void addEntries(ActionBase item, DropTypes dropType, List entries) {
      // Adds one entry for each variant, with third argument 0 and then 1.
      entries.add(new EffectInstance(item, 1, 0));
      entries.add(new EffectInstance(item, 1, 1));
   }

   @Override
   public Mode getMode(EffectInstance stack) {
      return stack.getAmplifier() == 0 ? Mode.NONE : Mode.STACKED;
   }
}
