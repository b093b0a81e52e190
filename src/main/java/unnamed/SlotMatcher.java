/*
 * Matches a grid of stacks against an unordered list of required items. isReachable succeeds only
 * when each non-null grid slot uses up a distinct matching entry from a copy of items and none are
 * left over. findAllNodes turns each registered slot type into a fresh instance built from its id.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class SlotMatcher implements NodeSearchStrategy {

   public WeightedValue context;
   public ProgressTracker layout;
   public EffectInstance slot;
   public List items;

   public SlotMatcher(EffectInstance slot, List items) {
      this.slot = slot;
      this.items = items;
   }

   @Override
   public EffectInstance rootNode() {
      return slot;
   }

   @Override
   public int nodeCount() {
      return this.items.size();
   }

   @Override
   public EffectInstance[] findAllNodes(CachedArray heap) {
      EffectInstance[] cache = new EffectInstance[heap.getSize()];

      for(int i = 0; i < cache.length; ++i) {
         EffectInstance stack = heap.getSlot(i);
         if(stack != null && stack.getType().isRegistered()) {
            cache[i] = new EffectInstance(stack.getType().getId());
         }
      }

      return cache;
   }

   @Override
   public EffectInstance findNode(CachedArray heap) {
      return this.slot.getNode();
   }

   @Override
   public boolean isReachable(CachedArray heap, World4 world) {
      // Copying keeps items intact, so every check starts from the full list.
      List remaining = Lists.newArrayList(this.items);

      for(int y = 0; y < heap.getHeight(); ++y) {
         for(int x = 0; x < heap.getWidth(); ++x) {
            EffectInstance stack = heap.getSlotAt(x, y);
            if(stack != null) {
               boolean matched = false;

               // A required damage of 32767 matches any damage value
               for(EffectInstance candidate : (List<EffectInstance>)remaining) {
                  if(stack.getType() == candidate.getType() && (candidate.getDamage() == 32767 || stack.getDamage() == candidate.getDamage())) {
                     matched = true;
                     // Removing the match stops one entry from serving two slots, and the break
                     // leaves the loop before the changed list's iterator advances.
                     remaining.remove(candidate);
                     break;
                  }
               }

               if(!matched) {
                  return false;
               }
            }
         }
      }

      // Required items that no slot used make the match fail.
      return remaining.isEmpty();
   }
}
