/*
 * Adds one trade to an offer list: emeralds as payment for one randomly enchanted copy of the item
 * captured at construction.
 */
package unnamed;

import java.util.Random;

public class RandomSpawnGenerator implements Randomizer {
   public EffectInstance spawnWeight;
   public RandomRange countRange;

   @Override
   public void apply(EntryList offers, Random random) {
      // Without a range, the price stays at one emerald.
      int count = 1;
      if (this.countRange != null) {
         count = this.countRange.nextInRange(random);
      }

      EffectInstance payment = new EffectInstance(Items.EMERALD, count, 0);
      EffectInstance offer = new EffectInstance(this.spawnWeight.getItem(), 1, this.spawnWeight.getTier());
      // The enchant level runs from 5 to 19, because nextInt(15) yields 0 to 14.
      offer = ParticleHelper.applyRandomEnchants(random, offer, 5 + random.nextInt(15));
      offers.add(new SerializableState(payment, offer));
   }

   public RandomSpawnGenerator(ActionBase source, RandomRange range) {
      this.spawnWeight = new EffectInstance(source);
      this.countRange = range;
   }
}
