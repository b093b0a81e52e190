/*
 * Wraps a block position so its text description is produced only when call runs, by passing the
 * position to ExceptionReport.describe.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LazyNameCallable implements Callable {
   public Units cache;
   public ToStringCallable3 lock;
   public BlockPos source;

   @Override
   public Object call() {
      return this.resolveName();
   }

   public String resolveName() {
      return ExceptionReport.describe(this.source);
   }

   public LazyNameCallable(BlockPos source) {
      this.source = source;
   }
}
