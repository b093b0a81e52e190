/*
 * Callable whose result is the profiler source's name, converted with String.valueOf.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ProfilerSourceTask implements Callable {

   public ProfilerEntry entry;
   public ProfilerInfoSource source;
   public ProfilerNode node;
   public ProfilerResult result;

   @Override
   public Object call() {
      return this.describe();
   }

   public String describe() {
      return String.valueOf(source.getSourceName());
   }
   
   public ProfilerSourceTask(ProfilerInfoSource source) {
      this.source = source;
   }

}
