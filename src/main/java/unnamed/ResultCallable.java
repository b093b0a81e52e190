/*
 * Callable whose result is the text ExceptionReport.describe gives for the stored BlockPos; call
 * does nothing else, and the Chunk passed in is only stored.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResultCallable implements Callable {

   public Task task;
   public BlockPos request;
   public BlockOffset listener;
   public Chunk context;

   public String describe() {
      return ExceptionReport.describe(this.request);
   }

   @Override 
   public Object call() {
      return this.describe();
   }

   public ResultCallable(Chunk copyFactory1, BlockPos blockPos2) {
      this.context = copyFactory1;
      this.request = blockPos2;
   }
}
