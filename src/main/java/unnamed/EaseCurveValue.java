/*
 * Bell-shaped easing: computeDuration maps base progress t to (cos((2t−1)π)+1)/2, giving 0 at t=0,
 * 1 at t=0.5 and 0 again at t=1.
 */
package unnamed;

public class EaseCurveValue extends ScaledDuration {
   public TextRecord easing2;
   public FlagEntry source;

   /**
    * Truncates toward zero: duration 1000 and input 0.25 give 250.
    */
   @Override
   public long computeValue(float input) {
      return (long)(this.duration * input);
   }

   @Override
   public float computeDuration() {
      return (float)(Math.cos((super.computeDuration() * 2.0F - 1.0F) * (1.5 * 2.0943951023931953)) + 1.0) / 2.0F;
   }

   public EaseCurveValue(long duration) {
      super(duration, 0.0F);
   }

   /** The curve's value now: 0 before the start, 1 after the end. */
   public float getValue() {
      return this.getFrameCount();
   }
}
