/*
 * Adds one trade offer: a random RegistryEntry at a random level within its own min and max, sold
 * as an enchanted book for a book plus emeralds.
 */
package unnamed;

import java.util.Random;

public class RandomPickAdder implements Randomizer {
   public ItemPool pool;
   public ChosenEntry chosenEntry;

   @Override
   public void apply(EntryList offers, Random random) {
      RegistryEntry entry = RegistryEntry.values[random.nextInt(RegistryEntry.values.length)];
      int level = MathUtils.randomIntInRange(random, entry.getMin(), entry.getMax());
      EffectInstance result = Items.ENCHANTED_BOOK.createContext(new ContainerSlot(entry, level));
      // Price is 2 + nextInt(5 + 10·level) + 3·level, capped at 64. For example, level 3 gives 11
      // to 45 emeralds.
      int price = 2 + random.nextInt(5 + level * 10) + 3 * level;
      if (price > 64) {
         price = 64;
      }

      offers.add(new SerializableState(new EffectInstance(Items.BOOK), new EffectInstance(Items.EMERALD, price), result));
   }
}
