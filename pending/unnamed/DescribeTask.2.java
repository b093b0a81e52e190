package unnamed;

import java.util.concurrent.Callable;

public class DescribeTask implements Callable {

   public ProfilerEntry entry;
   public ProfilerInfoSource source;
   public ProfilerNode node;
   public ProfilerResult result;

   @Override
   public Object call() {
      // Running the task yields exactly the string describe() returns.
      return this.describe();
   }

   public String describe() {
      return String.valueOf(source.getSourceName());
   }
   
   public DescribeTask(ProfilerInfoSource source) {
      this.source = source;
   }

}
