/*
 * Removes every entry of the handlers' task list from the handlers. It loops over a copy, so each
 * remove leaves the list being walked unchanged.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class SafeListIterationTask implements Runnable {
   public LocalHttpProxy world;
   public ParallelTaskCallable manager;

   public SafeListIterationTask(LocalHttpProxy localHttpProxy) {
      super();
      this.world = localHttpProxy;
   }

   @Override
   public void run() {
      List list = Lists.newArrayList(this.world.getHandlers().getTaskList());
      Iterator iterator = list.iterator();

      while (iterator.hasNext()) {
         // Each entry is cast to RotatableEntity, and any other type throws ClassCastException.
         RotatableEntity ii = (RotatableEntity)iterator.next();
         this.world.getHandlers().remove(ii);
      }
   }
}
