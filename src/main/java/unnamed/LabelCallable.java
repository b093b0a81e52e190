/*
 * Callable that yields one of two cached strings for a fixed index and slot of a LayoutBase,
 * chosen by whether isSlotVisible reports that slot visible; call just delegates to getLabel.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LabelCallable implements Callable {
   public Cuboid holder;
   public int index;
   public LayoutBase source;
   public int slot;

   public LabelCallable(LayoutBase source, int index, int slot) {
      super();
      this.source = source;
      this.index = index;
      this.slot = slot;
   }

   @Override
   public Object call() {
      return this.getLabel();
   }

   public String getLabel() {
      return this.source.isSlotVisible(this.index, this.slot)? StringCache.strings[8949 & 631]:StringCache.strings[30334 & ~30089];
   }
}
