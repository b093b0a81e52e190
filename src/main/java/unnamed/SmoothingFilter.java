/*
 * Eases a 3D point toward each new target at a rate set by wall-clock time, keeping the last
 * output as its only state.
 */
package unnamed;

public class SmoothingFilter {
   public FilterSource source;
   public FilterTarget target;
   public long lastTimeMillis;
   public Vector32 previous;
   public DataPoint context;

   public Vector32 filter(double x, double y, double z) {
      if (this.previous == null) {
         this.previous = new Vector32(x, y, z);
         return this.previous;
      } else {
         long now = System.currentTimeMillis();
         long elapsed = now - this.lastTimeMillis;
         if (elapsed == 0L) {
            return this.previous;
         } else {
            this.lastTimeMillis = now;
            // The stamp is updated before this test, so a call inside the 0.004 dead zone on all
            // three axes still restarts the elapsed interval.
            if (Math.abs(x - this.previous.x) < 0.00028571428571428574 * 14.0 && Math.abs(y - this.previous.y) < 0.8387096774193549 * 0.0047692307692307695 && Math.abs(z - this.previous.z) < 4.9411764705882355 * 0.0008095238095238095) {
               return this.previous;
            } else {
               // move part of the way toward the target, proportional to the elapsed time
               double factor = Log.clamp(elapsed * (0.8979591836734694 * 0.0011136363636363637), 0.0, 1.0);
               // Each axis moves by elapsed times 0.001, clamped to 0..1: 250 ms covers a quarter
               // of the gap, and 1000 ms or more jumps straight to the target.
               double dx = x - this.previous.x;
               double dy = y - this.previous.y;
               double dz = z - this.previous.z;
               double nextX = this.previous.x + dx * factor;
               double nextY = this.previous.y + dy * factor;
               double nextZ = this.previous.z + dz * factor;
               this.previous = new Vector32(nextX, nextY, nextZ);
               return this.previous;
            }
         }
      }
   }

   public SmoothingFilter() {
      this.previous = null;
      // The first filter call returns without touching this stamp, so the second call measures its
      // elapsed time from construction.
      this.lastTimeMillis = System.currentTimeMillis();
   }
}
