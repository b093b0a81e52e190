/*
 * Block type that refuses use where the layout at a position belongs to itself while the log-info
 * flag is on. Its static helpers let callers temporarily override any block's tick count and
 * restore it later.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public class ScheduledTickHolder extends Block {
   public EffectSettings settings;
   // Original values of effects whose value was overridden, so they can be restored later
   public static Map<Block, Integer> pendingTicks = new IdentityHashMap<>();
   public static String LEGACY_ID = "CL_00000326";
   public EffectContext context;
   public boolean enabled;
   public AnimatedEntity target;

   @Override
   public boolean canUse(BlockAccess dispatcher, Vector3 pos, Direction side) {
      if (DisplayBootstrap.isLogInfoEnabled() && dispatcher.createLayout(pos).getOwner() == this) {
         return false;
      } else {
         return super.canUse(dispatcher, pos, side);
      }
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   public ScheduledTickHolder(Material region, boolean enabled) {
      super(region);
      this.enabled = enabled;
   }

   public static void scheduleTick(Block effect, int tickCount) {
      // Only the first override stores a value, so repeated calls keep the earliest count, not the
      // most recent override.
      if (!pendingTicks.containsKey(effect)) {
         pendingTicks.put(effect, effect.getTickCount());
      }

      effect.setTickCount(tickCount);
   }

   public static void cancelTick(Block effect) {
      // Restoring goes through scheduleTick, so the stored entry stays and later overrides still
      // return to that same first value.
      if (pendingTicks.containsKey(effect)) {
         scheduleTick(effect, pendingTicks.get(effect));
      }
   }
}
