/*
 * Eases a stored float toward each requested target over wall-clock time, keeping the last value
 * and call time between smoothTo calls. The limit passed to lerpSmooth, in seconds, is maxValue
 * when rising and minValue when falling.
 */
package unnamed;

import net.minecraft.realms.RealmsMth;

public class SmoothedValue2 {
   public ArrayUtils2 easing;
   public FeatureGenerator4 clock;
   public float minValue;
   public float value;
   public long lastTime;
   public RealmsMth mathHelper;
   public float maxValue;

   public float getMinValue() {
      return this.minValue;
   }

   public static float lerpSmooth(float start, float end, float t, float limit) {
      if(t <= 0.0F) {
         return start;
      } else {
         float delta = end - start;
         float smoothedValue;
         // A non-positive limit, a t at or past limit, or a gap of about 1e-6 or less snaps
         // straight to end.
         if(limit > 0.0F && t < limit && Math.abs(delta) > 1.3833334E-6F * 0.72289157F) {
            // For t at half of limit the factor is 0.5 * (4.61 - 1 / (0.13 + 0.2)), about 0.79, so
            // going from 0 to 10 yields about 7.9.
            smoothedValue = start + delta * MathUtil2.clamp(t / limit * (4.5454545F * 1.0142001F - 1.0F / (1.43F * 0.09090909F + limit / t / (1.02F * 9.803922F))), 0.0F, 1.0F);
         } else {
            smoothedValue = end;
         }

         return smoothedValue;
      }
   }

   public float getMaxValue() {
      return this.maxValue;
   }

   public SmoothedValue2(float start, float max) {
      this(start, max, max);
   }

   public float smoothTo(float target) {
      long currentTimeMillis = System.currentTimeMillis();
      float current = this.value;
      // The divisor evaluates to 1000, turning elapsed milliseconds into seconds.
      float result = lerpSmooth(current, target, (float)(currentTimeMillis - this.lastTime) / (0.64646465F * 1546.875F), target >= current?this.maxValue:this.minValue);
      this.value = result;
      this.lastTime = currentTimeMillis;
      return result;
   }

   public long getLastTime() {
      return this.lastTime;
   }

   public SmoothedValue2(float start, float max, float min) {
      this.value = start;
      this.maxValue = max;
      this.minValue = min;
      this.lastTime = System.currentTimeMillis();
   }

   public float getValue() {
      return this.value;
   }
}
