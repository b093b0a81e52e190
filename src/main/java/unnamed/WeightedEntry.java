/*
 * Holds one loot option (an item template, a count range and a weight passed to the parent) and
 * fills containers with it. Each fill roll picks an entry through WeightedRandom.pickRandom, draws
 * a count between minWeight and maxWeight inclusive, and puts copies of the template into randomly
 * chosen slots. concat builds extended entry lists without changing the input list.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WeightedEntry extends SlotData {
   public EffectInstance itemStack;
   public EntityTypeRegistry owner;
   public int maxWeight;
   public int minWeight;
   public EntityRegistry category;

   public WeightedEntry(EffectInstance itemStack, int minWeight, int maxWeight, int weight) {
      super(weight);
      this.itemStack = itemStack;
      this.minWeight = minWeight;
      this.maxWeight = maxWeight;
   }

   public WeightedEntry(ActionBase item, int meta, int minWeight, int maxWeight, int weight) {
      super(weight);
      // Wraps the item as a one-item template with the given meta; when filling, each copy gets
      // its own count.
      this.itemStack = new EffectInstance(item, 1, meta);
      this.minWeight = minWeight;
      this.maxWeight = maxWeight;
   }

   public static void fillRandomly(Random random, List entries, NbtInventory
           inventory, int rolls) {
      for(int roll = 0; roll < rolls; ++roll) {
         WeightedEntry entry = (WeightedEntry)WeightedRandom.pickRandom(random, entries);
         // The count is uniform over minWeight..maxWeight inclusive: 2 and 5 give nextInt(4),
         // which returns 0..3, so the count is 2..5. If maxWeight is below minWeight, the bound is
         // zero or negative and nextInt throws.
         int count = entry.minWeight + random.nextInt(entry.maxWeight - entry.minWeight + 1);
         EffectInstance stack;
         if (entry.itemStack.getStackSize() >= count) {
            stack = entry.itemStack.copy();
            stack.count = count;
            // Each slot index is drawn separately, so two rolls may pick the same slot.
            inventory.setSlot(random.nextInt(inventory.getSlotCount()), stack);
         } else {
            // Too many for one stack: place single items instead
            for(int i = 0; i < count; ++i) {
               stack = entry.itemStack.copy();
               stack.count = 1;
               inventory.setSlot(random.nextInt(inventory.getSlotCount()), stack);
            }
         }
      }

   }

   /** fillRandomlyInto under the name the mineshaft's chest cart is filled by. */
   public static void fillRandomly(Random random, List entries, ChunkData inventory, int rolls) {
      fillRandomlyInto(random, entries, inventory, rolls);
   }

   /**
    * Uses the same rolling and placement as the NbtInventory overload, writing into the chunk
    * data's slots.
    */
   public static void fillRandomlyInto(Random random, List entries, ChunkData chunkData, int rolls) {
      for(int roll = 0; roll < rolls; ++roll) {
         WeightedEntry entry = (WeightedEntry)WeightedRandom.pickRandom(random, entries);
         int count = entry.minWeight + random.nextInt(entry.maxWeight - entry.minWeight + 1);
         EffectInstance stack;
         if (entry.itemStack.getStackSize() >= count) {
            stack = entry.itemStack.copy();
            stack.count = count;
            chunkData.setSlot(random.nextInt(chunkData.getSlotCount()), stack);
         } else {
            // Too many for one stack: place single items instead
            for(int i = 0; i < count; ++i) {
               stack = entry.itemStack.copy();
               stack.count = 1;
               chunkData.setSlot(random.nextInt(chunkData.getSlotCount()), stack);
            }
         }
      }

   }

   public static List concat(List list, WeightedEntry... entries) {
      // Copies into a new list first, so the caller's list is left unchanged.
      ArrayList result = Lists.newArrayList(list);
      Collections.addAll(result, entries);
      return result;
   }

   /** concat under the name the structure pieces call. */
   public static List combine(List list, WeightedEntry... entries) {
      return concat(list, entries);
   }
}
