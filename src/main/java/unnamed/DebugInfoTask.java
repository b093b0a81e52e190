/*
 * Formats the window width and height, the item owner's components and stats, and the scale factor
 * into a template taken from ScreenSizeStrings.table. call() returns that text, so the task can be
 * handed to anything that runs a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DebugInfoTask implements Callable {
   public IgnoredTypePredicate predicate;
   public TintedModelRenderer renderer;
   public TargetAttackGoal attackGoal;
   public ItemOwner itemOwner;
   public ScaleCalculator scaleCalc;

   public String buildDebugString() {
      String s = ScreenSizeStrings.table[0x33f7 & 0x43b6];
      Object[] os = new Object[0xaf & 0x1105];
      os[0x30 & 0x3480] = this.scaleCalc.getWindowWidth();
      os[0x6041 & ~0x69f0] = this.scaleCalc.getWindowHeight();
      os[0x204a & 0x42a3] = ItemOwner.get(this.itemOwner).components;
      os[~0x72bc & 0xb] = ItemOwner.get(this.itemOwner).stats;
      os[~0x737a & 0x2014] = this.scaleCalc.getScaleFactor();
      // Each slot of os holds one argument, filled in from its index expression, so the template's
      // placeholders must match these five values in number and in order.
      return String.format(s, os);
   }

   @Override
   public Object call() {
      return this.buildDebugString();
   }

   public DebugInfoTask(ItemOwner owner, ScaleCalculator calc) {
      this.itemOwner = owner;
      this.scaleCalc = calc;
   }
}
