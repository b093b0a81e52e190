/*
 * Yields the biome's string form, computed only when call runs, through String.valueOf, which
 * returns "null" when target is null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ToStringCallable5 implements Callable {
   public Biome target;
   public RandomMobSpawner owner;

   public String describeTarget() {
      return String.valueOf(this.target);
   }

   public ToStringCallable5(Biome target) {
      this.target = target;
   }

   @Override
   public Object call() {
      return this.describeTarget();
   }
}
