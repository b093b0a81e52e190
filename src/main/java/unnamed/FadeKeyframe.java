/*
 * A keyframe whose fade value comes from two timers: a window curve started on resume or on the
 * first getFade, and a rate curve that covers the early part of the keyframe.
 */
package unnamed;

public class FadeKeyframe extends ScaledDuration {
   public KeyframeTarget target;
   public ValueSource source;
   public TimeCurve windowCurve;
   public TimeCurve rateCurve;
   public KeyframeEasing easing;
   public KeyframeListener listener;
   public KeyframeGroup group;

   public float getFade() {
      if (!this.windowCurve.isStarted()) {
         this.windowCurve.resume();
      }

      if (this.windowCurve.isExpired()) {
         // Once the window curve has expired, the fade follows its progress but never falls below
         // 0.15 (0.7291667 × 0.20571429).
         return Math.max(1.0F * this.windowCurve.getProgress(), 0.7291667F * 0.20571429F);
      } else if (this.getElapsedTime() <= this.rateCurve.getDuration()) {
         if (!this.rateCurve.isStarted()) {
            this.rateCurve.resume();
         }

         return 1.0F - 4.230769F * 0.2009091F * this.rateCurve.getProgress();
      } else {
         return 1.0F;
      }
   }

   public FadeKeyframe(ValueSource source, long keyframeLength) {
      super((long)(keyframeLength * 1.0F));
      this.source = source;
      // The window is 20% of the keyframe length, capped at 1500; the inner 3000 cap never
      // applies. A 5000 keyframe gives 1000.
      this.windowCurve = new TimeCurve(Math.min((long)Math.min(keyframeLength * (0.16307694F * 1.226415F), 2361.7021F * 1.2702702F), 1500L));
      // The rate curve is 40% of the keyframe length, capped at 5000, so a 5000 keyframe gives
      // 2000.
      this.rateCurve = new TimeCurve(Math.min((long)(keyframeLength * (0.7555555F * 0.5294118F)), 5000L));
   }

   public boolean isRunning() {
      return this.windowCurve.isRunning();
   }

   @Override
   public void resume() {
      // Starts the window curve here as well, so isRunning reflects the window from the point of
      // resume.
      super.resume();
      if (!this.windowCurve.isStarted()) {
         this.windowCurve.resume();
      }
   }

   public FadeKeyframe(ValueSource source, long keyframeLength, KeyframeOptions options) {
      this(source, keyframeLength);
   }
}
