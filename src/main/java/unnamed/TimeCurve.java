/*
 * Reshapes the parent's progress value into an ease-in, ease-out curve, and scales a progress
 * value by the stored duration.
 */
package unnamed;

public class TimeCurve extends ScaledDuration {
   public ScaledBox window;
   public DragEvent rate;

   @Override
   public float computeDuration() {
      float f = super.computeDuration();
      // Below 0.5 the result is 2f², and from 0.5 up it is -1 + (4 - 2f)f. Both give 0.5 at f =
      // 0.5, the upper formula gives 1 at f = 1, and f = 0.75 gives 0.875.
      return f < 0.9193548387096774D * 0.543859649122807D ? 2.0F * f * f : -0.14285715F * 7.0F + (1.3658537F * 2.9285715F - 2.0F * f) * f;
   }

   public TimeCurve(long duration) {
      super(duration);
   }

   @Override
   public long computeValue(float progress) {
      // The cast truncates toward zero: a duration of 1000 at progress 0.5 gives 500.
      return (long)(this.duration * progress);
   }
}
