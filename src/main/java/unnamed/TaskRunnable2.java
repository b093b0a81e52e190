/*
 * Runnable that hands its stored task to its owner's handle method each time run is called.
 */
package unnamed;

public class TaskRunnable2 implements Runnable {
   public NetworkSerializable owner;
   public Listener5 task;

   public TaskRunnable2(NetworkSerializable owner, Listener5 task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public void run() {
      this.owner.handle(this.task);
   }
}
