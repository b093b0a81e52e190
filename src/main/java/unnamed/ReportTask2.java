/*
 * When called, builds a string from the container's content count, a label from ChatStrings and
 * the contents' toString, reading contentsOf twice.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ReportTask2 implements Callable {
   public SampleWindow grid;
   public Container source;

   public ReportTask2(Container container) {
      this.source = container;
   }

   @Override
   public Object call() {
      return this.describe();
   }

   public String describe() {
      return Container.contentsOf(this.source).size()
         + ChatStrings.labels[855]
         + Container.contentsOf(this.source).toString();
   }
}
