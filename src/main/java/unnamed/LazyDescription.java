/*
 * Supplies a deferred text for a block position: call() delegates to describe(), which formats
 * only the stored pos through ExceptionReport.describe.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LazyDescription implements Callable {
   public ReportSection section;
   public ReportContext context;
   public World4 world;
   public Vector3 pos;
   public ReportDetail detail;

   public LazyDescription(World4 world, Vector3 pos) {
      this.world = world;
      this.pos = pos;
   }

   @Override
   public Object call() {
      return this.describe();
   }

   public String describe() {
      return ExceptionReport.describe(this.pos);
   }
}
