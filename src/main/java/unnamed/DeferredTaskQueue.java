/*
 * Collects Runnables and runs them once the queue is flushed: flush marks the queue running and
 * replays every pending task, after which schedule runs each new task at once as well as keeping
 * it in the list. flush, schedule and setState hold the shared ReentrantLock, while the plain
 * getters and setters read or write their fields without it. For a CLIENT queue, a flush made
 * while the state is not RUNNING also activates the scheduler.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class DeferredTaskQueue {
   public boolean running;
   public List pending = Lists.newArrayList();
   public QueueState state;
   public SpawnedEntity scheduler;
   public TaskKind kind;
   public PieceSlotTable handler;
   public Callback callback;
   /**
    * Guards pending, running and state inside flush, schedule and setState; getLock hands out this
    * same instance.
    */
   public ReentrantLock lock;

   public DeferredTaskQueue(SpawnedEntity scheduler, TaskKind kind) {
      super();
      this.state = QueueState.IDLE;
      this.lock = new ReentrantLock();
      this.scheduler = scheduler;
      this.kind = kind;
   }

   public ReentrantLock getLock() {
      return this.lock;
   }

   public void flush() {
      this.lock.lock();

      try {
         // Runs only when a CLIENT queue enters RUNNING, with an argument that evaluates to true;
         // flushes made while already RUNNING skip it.
         if(this.kind == TaskKind.CLIENT && this.state != QueueState.RUNNING) {
            this.scheduler.setActive((4282 & -21880) != 0);
         }

         // Evaluates to true and is set before the replay, so a task that schedules another during
         // the replay has it run at once, since the lock is reentrant.
         this.running = (4680 & -2473) != 0;
         this.state = QueueState.RUNNING;
         // Iterates over a copy because a replayed task may call schedule on this thread and
         // append to pending, which would make iterating the live list throw
         // ConcurrentModificationException; tasks added that way run immediately instead.
         Iterator iterator = Lists.newArrayList(this.pending).iterator();

         while(true) {
            if(!iterator.hasNext()) {
               break;
            }

            Runnable runnable = (Runnable)iterator.next();
            runnable.run();
         }
      } finally {
         this.lock.unlock();
      }

   }

   public Callback getCallback() {
      return this.callback;
   }

   /** Hands the task its result (a compiled chunk's data), as getCallback gives it back. */
   public void enqueue(Callback callback) {
      this.callback = callback;
   }

   public SpawnedEntity getScheduler() {
      return this.scheduler;
   }

   public TaskKind getKind() {
      return this.kind;
   }

   /**
    * Takes the lock so a state change cannot interleave with the state check and set in flush.
    */
   public void setState(QueueState state) {
      this.lock.lock();

      try {
         this.state = state;
      } finally {
         this.lock.unlock();
      }

   }

   public QueueState getState() {
      return this.state;
   }

   public void setHandler(PieceSlotTable handler) {
      this.handler = handler;
   }

   public void setCallback(Callback callback) {
      this.callback = callback;
   }

   public PieceSlotTable getHandler() {
      return this.handler;
   }

   public boolean isRunning() {
      return this.running;
   }

   public void schedule(Runnable runnable) {
      this.lock.lock();

      try {
         // The task stays in pending even when it also runs here, so every later flush replays it
         // as well.
         this.pending.add(runnable);
         if(this.running) {
            runnable.run();
         }
      } finally {
         this.lock.unlock();
      }

   }
}
