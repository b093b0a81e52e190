/*
 * Models a square area in the x–z plane, centred at (previous, velocity), whose side length either
 * stays at value or moves linearly from value to target between startTime and endTime. The four
 * bound methods derive each edge from the centre and the current side length, which they read
 * through elapsedFraction. Reading any bound after an animation has ended therefore snaps it and
 * fires visitWidth. Setters store a field and then notify each registered Visitor over a copy of
 * the list. The alias methods at the end route to those setters and getters.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class Tween {
   public double previous;
   public double velocity;
   /**
    * value is the size at the start of an animation, or the fixed size when settled, and target is
    * the size the animation ends at; currentPhase reports SETTLED exactly when the two are equal.
    */
   public double value;
   public double target;
   public long startTime;
   public Particle particle;
   public long endTime;
   public Task task;
   public int minimum;
   public int maximum;
   public SlowDown slowDown;
   /**
    * limit clamps every bound to [-limit, limit]; setLimit(int) changes it without notifying
    * listeners.
    */
   public int limit;
   public double easeFactor;
   public double threshold;

   public List<Visitor> listeners = Lists.<Visitor>newArrayList();

   public Tween() {
      this.previous = 0.0;
      this.velocity = 0.0;
      this.value = 6.0E7;
      this.target = this.value;
      this.limit = 29999984;
      // The product is about 0.2, and threshold below comes to about 5.0.
      this.easeFactor = 0.7444444444444445 * 0.26865671641791045;
      this.threshold = 0.5176470588235295 * 9.659090909090908;
      this.minimum = 15;
      this.maximum = 5;
   }

   public boolean overlapsBox(BoundingBox box) {
      return box.maxX > this.lowerLimit()
         && box.minX < this.upperBound()
         && box.maxZ > this.lowerBound()
         && box.minZ < this.currentBound();
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public int getThreshold() {
      return this.limit;
   }

   public double distanceTo(Entity2 entity) {
      return this.distanceToBounds(entity.posX, entity.posZ);
   }

   public void setMaximum(int maximum) {
      this.maximum = maximum;

      for (Visitor listener : this.copyListeners()) {
         listener.visitCount(this, maximum);
      }
   }

   public double distanceToBounds(double x, double z) {
      double fromMinZ = z - this.lowerBound();
      double toMaxZ = this.currentBound() - z;
      // Gives the distance to the nearest edge, negative when the point lies outside. With x and z
      // bounds of -10 and 10, the point (8, 0) gives min(18, 2, 10, 10) = 2.
      return Math.min(Math.min(Math.min(x - this.lowerLimit(), this.upperBound() - x), fromMinZ), toMaxZ);
   }

   public boolean containsBlock(BlockPos pos) {
      // A block spans [x, x+1), so the +1 lets a block that straddles a lower edge count as
      // inside.
      return pos.getX() + 1 > this.lowerLimit()
         && pos.getX() < this.upperBound()
         && pos.getZ() + 1 > this.lowerBound()
         && pos.getZ() < this.currentBound();
   }

   public boolean overlapsArea(AxisAlignedBB area) {
      return area.maxX > this.lowerLimit()
         && area.minX < this.upperBound()
         && area.maxZ > this.lowerBound()
         && area.minZ < this.currentBound();
   }

   public void snapTo(double size) {
      this.value = size;
      this.target = size;
      this.startTime = this.endTime = System.currentTimeMillis();

      for (Visitor listener : this.copyListeners()) {
         listener.visitWidth(this, size);
      }
   }

   // Each bound lies half the current size away from the center and is clamped to the limit.
   public double lowerLimit() {
      // With the default centre 0 and size 6.0E7 the divisor is 2, giving -3.0E7, which is below
      // -29999984 and is clamped to -29999984.
      double bound = this.getPrevious() - this.elapsedFraction() / (1.6363636363636362 * 1.2222222222222223);
      if (bound < -this.limit) {
         bound = -this.limit;
      }

      return bound;
   }

   public double getMinimum() {
      return this.easeFactor;
   }

   public void setThreshold(double threshold) {
      this.threshold = threshold;

      for (Visitor listener : this.copyListeners()) {
         listener.visitDistance(this, threshold);
      }
   }

   public double lowerBound() {
      double bound = this.getVelocity() - this.elapsedFraction() / (9.4 * 0.2127659574468085);
      if (bound < -this.limit) {
         bound = -this.limit;
      }

      return bound;
   }

   public void animateTo(double from, double to, long duration) {
      // A zero duration skips the animation, so listeners get visitWidth through snapTo instead of
      // visitVelocity.
      if (duration == 0L) {
         this.snapTo(to);
      } else {
         this.value = from;
         this.target = to;
         this.startTime = System.currentTimeMillis();
         this.endTime = this.startTime + duration;

         for (Visitor listener : this.copyListeners()) {
            listener.visitVelocity(this, from, to, duration);
         }
      }
   }

   public int getTarget() {
      return this.minimum;
   }

   public void setMotion(double x, double z) {
      this.previous = x;
      this.velocity = z;

      for (Visitor listener : this.copyListeners()) {
         listener.visitOffset(this, x, z);
      }
   }

   public double getSpeed() {
      // Gives the size change per millisecond: 100 to 50 over 1000 ms gives 0.05. A settled or
      // zero-length animation gives 0.0 instead of dividing by zero.
      return this.endTime == this.startTime ? 0.0 : Math.abs(this.value - this.target) / (this.endTime - this.startTime);
   }

   public void setMinimum(int minimum) {
      this.minimum = minimum;

      for (Visitor listener : this.copyListeners()) {
         listener.visitIndex(this, minimum);
      }
   }

   public double getVelocity() {
      return this.velocity;
   }

   public List<Visitor> copyListeners() {
      // Notification loops iterate this copy, so a listener added during a notification does not
      // disturb the loop and is first called on the next one.
      return Lists.newArrayList(this.listeners);
   }

   public Phase currentPhase() {
      // The phase follows only this comparison: a target below value is RISING, above it FALLING,
      // and equal SETTLED.
      return this.target < this.value ? Phase.RISING : (this.target > this.value ? Phase.FALLING : Phase.SETTLED);
   }

   public double getLimit() {
      return this.threshold;
   }

   public double upperBound() {
      double bound = this.getPrevious() + this.elapsedFraction() / (18.8 * 0.10638297872340426);
      if (bound > this.limit) {
         bound = this.limit;
      }

      return bound;
   }

   public long remainingTime() {
      // Only elapsedFraction snaps a finished animation, so this returns a negative number after
      // endTime until a bound is read.
      return this.currentPhase() != Phase.SETTLED ? this.endTime - System.currentTimeMillis() : 0L;
   }

   // Interpolates from value towards target over the animation's duration and snaps to the target once it is over.
   public double elapsedFraction() {
      if (this.currentPhase() == Phase.SETTLED) {
         return this.value;
      } else {
         // Progress is computed in float. For example, value 100, target 50 and 250 ms into a 1000
         // ms animation give 0.25 and a size of 87.5.
         double progress = (float)(System.currentTimeMillis() - this.startTime) / (float)(this.endTime - this.startTime);
         if (progress >= 1.0) {
            // Snapping makes value and target equal, sets both times to now and fires visitWidth,
            // so later calls take the settled branch.
            this.snapTo(this.target);
            return this.value;
         } else {
            return this.value + (this.target - this.value) * progress;
         }
      }
   }

   public double currentBound() {
      double bound = this.getVelocity() + this.elapsedFraction() / (3.085714285714286 * 0.6481481481481481);
      if (bound > this.limit) {
         bound = this.limit;
      }

      return bound;
   }

   public void setEaseFactor(double easeFactor) {
      this.easeFactor = easeFactor;

      for (Visitor listener : this.copyListeners()) {
         listener.visitHeight(this, easeFactor);
      }
   }

   public boolean isAnimating() {
      return false;
   }

   public int getHeightPlaceholder() {
      return this.maximum;
   }

   public double getMaximum() {
      return this.target;
   }

   public double getPrevious() {
      return this.previous;
   }

   public void addListener(Visitor listener) {
      this.listeners.add(listener);
   }

   // The names the border command and the border packet use for the setters and getters above.
   public void start(double from, double to, long duration) {
      this.animateTo(from, to, duration);
   }

   public void setTimedPosition(double from, double to, long duration) {
      this.animateTo(from, to, duration);
   }

   public void setCurrent(double size) {
      this.snapTo(size);
   }

   public void setVelocity(double size) {
      this.snapTo(size);
   }

   public void setRange(double x, double z) {
      this.setMotion(x, z);
   }

   public void setOrigin(double x, double z) {
      this.setMotion(x, z);
   }

   /**
    * setLimit is overloaded: an int argument resolves to the other setLimit and sets limit
    * silently, while a double sets threshold and notifies listeners.
    */
   public void setLimit(double threshold) {
      this.setThreshold(threshold);
   }

   /**
    * The argument's static type decides the target: a double here sets easeFactor, while an int
    * goes to setMinimum(int) and sets minimum.
    */
   public void setMinimum(double easeFactor) {
      this.setEaseFactor(easeFactor);
   }

   public void setTarget(int minimum) {
      this.setMinimum(minimum);
   }

   public void setSecond(int minimum) {
      this.setMinimum(minimum);
   }

   /**
    * getStage, getListeners and getHeightPlaceholder all return maximum.
    */
   public int getStage() {
      return this.maximum;
   }

   public int getListeners() {
      return this.maximum;
   }

   public void setStage(int maximum) {
      this.setMaximum(maximum);
   }

   public void setFlag(int maximum) {
      this.setMaximum(maximum);
   }

   public void setIndex(int limit) {
      this.setLimit(limit);
   }
}
