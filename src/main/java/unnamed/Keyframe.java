/*
 * Keyframe holds a keyframe: an index, a height, an interpolation mode and four optional values
 * (x, y, speed, width). parse builds one from a split string array, and the array's length picks
 * which of the chained constructors runs. interpolate hands this keyframe, a position t and the
 * following keyframe to the mode object, which computes the value.
 */
package unnamed;

public class Keyframe
{
   public  int              indexValue;
   public  float            heightValue;
   public  AlignMode interpolator;
   public  float            xValue;
   public  float            yValue;
   public  float            speedValue;
   public  float            widthValue;
   public  RoomLayoutGenerator    easing;
   public  PacketHandler2 pathCurve;
   
   public Keyframe (final int index, final float height)
   {
      // LINEAR is the default, and the three-argument constructor overwrites it through this
      // chained call.
      this.interpolator = AlignMode.LINEAR;
      this.indexValue = index;
      this.heightValue = height;
   }
   
   public Keyframe (final int index, final float height, final String interpolatorName)
   {
      this(index, height);
      this.interpolator = parseInterpolator(interpolatorName);
   }
   
   public Keyframe (final int index, final float height, final String interpolatorName, final float xValue, final float yValue, final float speedValue, final float widthValue)
   {
      this(index, height, interpolatorName);
      this.xValue = xValue;
      this.yValue = yValue;
      this.speedValue = speedValue;
      this.widthValue = widthValue;
   }
   
   public static float lerp (final float v0, final float v1, final float t)
   {
      // At t=0 this gives v0 and at t=1 it gives v1, for example lerp(2, 6, 0.25) = 3. The result
      // is not clamped, so a t outside 0..1 extrapolates.
      return v0 + (v1 - v0) * t;
   }
   
   public static AlignMode parseInterpolator (final String interpolatorName)
   {
      // The name is compared against two table entries, and a name that matches neither gives
      // LINEAR. A null name throws NullPointerException because equals is called on it.
      if (interpolatorName.equals(StringTable2.strings[384]))
      {
         return AlignMode.BEZIER;
      }
      if (interpolatorName.equals(StringTable2.strings[385]))
      {
         return AlignMode.STEP;
      }
      return AlignMode.LINEAR;
   }
   
   public float interpolate (final float t, final Keyframe next)
   {
      return this.interpolator.interpolate(this, t, next);
   }
   
   public static Keyframe parse (final String[] keyframeData)
   {
      // Element 0 is never read. Lengths 8, 4 and 3 fill progressively fewer fields, any other
      // length returns null, and malformed numbers throw NumberFormatException.
      if (keyframeData.length == 8)
      {
         final float xValue = Float.parseFloat(keyframeData[4]);
         final float yValue = Float.parseFloat(keyframeData[5]);
         final float speedValue = Float.parseFloat(keyframeData[6]);
         final float widthValue = Float.parseFloat(keyframeData[7]);
         return new Keyframe(Integer.parseInt(keyframeData[1]), Float.parseFloat(keyframeData[2]), keyframeData[3], xValue, yValue, speedValue, widthValue);
      }
      if (keyframeData.length == 4)
      {
         return new Keyframe(Integer.parseInt(keyframeData[1]), Float.parseFloat(keyframeData[2]), keyframeData[3]);
      }
      if (keyframeData.length == 3)
      {
         return new Keyframe(Integer.parseInt(keyframeData[1]), Float.parseFloat(keyframeData[2]));
      }
      return null;
   }
}
