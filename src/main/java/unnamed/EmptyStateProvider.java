/*
 * Answers every list-model query with nothing: the item lists, the per-direction lookup and the
 * renderer are all null. getHeader returns the Cuboid given to the constructor. It reports itself
 * as not enabled but visible and focused, so callers must cope with null lists.
 */
package unnamed;

import java.util.List;

public class EmptyStateProvider implements ListModel {
   public RgbaColor flags;
   public Cuboid host;
   public SteeringTask gate;
   public BoundsHolder bounds;

   @Override
   public List getItems() {
      return null;
   }

   @Override
   public Cuboid getHeader() {
      return this.host;
   }

   @Override
   public boolean isEnabled() {
      return (~0x6797 & 0x2201) != 0;
   }

   @Override
   public EntryRef getRenderer() {
      return null;
   }

   @Override
   public boolean isVisible() {
      return (0x3b87 & ~0x3b9e) != 0;
   }

   @Override
   public List findItems(Direction direction) {
      return null;
   }

   @Override
   public boolean hasFocus() {
      return (~0x5e7e & 0x219) != 0;
   }

   public EmptyStateProvider(Cuboid host) {
      this.host = host;
   }
}
