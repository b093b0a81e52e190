/*
 * Static numeric helpers: clamping, floors and ceilings made by casting and then adjusting,
 * integer bit tricks, random values within a range, packed RGB colours, coordinate hashing,
 * lenient string parsing, and table-driven sine, cosine and arctangent. The static initializer
 * fills sinTable, cosTable, deBruijnTable, asinTable, cosineTable and roundingBias. fastSin,
 * fastCos, log2Ceil and fastAtan2 read those values. useFastTable starts false and chooses between
 * the 4096-entry and 65536-entry sine tables. The short methods near the end pass their arguments
 * on to the helpers under other names.
 */
package unnamed;

import java.util.Random;
import java.util.UUID;

public class MathUtils {
   public static int precisionBits = 12;
   public static float[] sinTable;
   public static float two = sqrtFloat(2.0F);
   public static float TAU = 6.2831855F;
   /**
    * SIN_TABLE_SIZE and SIN_TABLE_MASK match cosTable's length of 4096 and the & 4095 used to
    * index it, though the lookups write those numbers as literals.
    */
   public static int SIN_TABLE_SIZE = 4096;
   public static float DEG_TO_RAD = 0.017453292F;
   public static float PI = 3.1415927F;
   public static int[] deBruijnTable;
   public static float scaleFactor = 11.377778F;
   public LookupCache cache;
   public static int SIN_TABLE_MASK = 4095;
   public static boolean useFastTable;
   public static float tableScale = 651.8986F;
   public static String classCode = "CL_00001496";
   public static float fullCircle = 6.2831855F;
   /**
    * Allocated by this initializer, which runs before the static block in text order, and filled
    * only by that block.
    */
   public static float[] cosTable = new float[4096];
   public static float HALF_PI = 1.5707964F;
   public static double[] asinTable;
   public static double roundingBias;
   public static double[] cosineTable;
   public SliderWidget2 slider;
   public static float DEGREES_IN_CIRCLE = 360.0F;

   /**
    * The upper bound is never returned because nextDouble is below 1. Equal or reversed bounds
    * give min.
    */
   public static double randomDoubleInRange(Random random, double min, double max) {
      return min >= max ? min : random.nextDouble() * (max - min) + min;
   }

   /**
    * t is clamped to [0, 1], so lerp(0, 10, 1.5) is 10 and lerp(0, 10, 0.25) is 2.5.
    */
   public static double lerp(double start, double end, double t) {
      return t < 0.0 ? start : (t > 1.0 ? end : start + (end - start) * t);
   }

   /**
    * Copies the highest set bit of value - 1 into every lower bit, then adds one. For 5 that is 4,
    * smeared to 7, giving 8. A power of two such as 8 returns itself, and 0 returns 0. Inputs
    * above 2^30 wrap to Integer.MIN_VALUE.
    */
   public static int nextPowerOfTwo(int value) {
      int a = value - 1;
      int b = a | (a >> 1);
      int c = b | (b >> 2);
      int d = c | (c >> 4);
      int e = d | (d >> 8);
      return (e | (e >> 16)) + 1;
   }

   /**
    * Subtracting the floor rather than truncating keeps negatives in [0, 1): fract(-1.25) is -1.25
    * - (-2) = 0.75.
    */
   public static double fract(double value) {
      return value - Math.floor(value);
   }

   /**
    * Scales each channel by a fixed factor and floors it. combineHash then stacks the three
    * results 8 bits apart, with r highest.
    */
   public static int packRgb(float r, float g, float b) {
      return combineHash(
         floorFloat(r * (0.76344085F * 334.0141F)), floorFloat(g * (2.0F * 127.5F)), floorFloat(b * (3060.0F * 0.083333336F))
      );
   }

   public static UUID randomUuid(Random random) {
      // version 4 in the high word, IETF variant in the low word
      long most = (random.nextLong() & ~0xF000L) | 0x4000L;
      // The mask clears the top two bits and the OR sets the highest one, leaving the bit pair 10.
      long least = (random.nextLong() & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
      return new UUID(most, least);
   }

   /**
    * The cast truncates toward zero, so only a positive value with a fraction needs the +1. 2.3
    * gives 3, while -1.5 casts to -1, which is already the ceiling.
    */
   public static int ceilDouble(double value) {
      int i = (int) value;
      return (value > i) ? (i + 1) : i;
   }

   /**
    * The cast truncates toward zero, so only a negative value with a fraction drops by one: -1.5
    * casts to -1 and then becomes -2.
    */
   public static long floorDoubleToLong(double value) {
      long l = (long) value;
      return (value < l) ? (l - 1L) : l;
   }

   public static float fastSin(float angle) {
      // Masking the int index with & 4095 or & 65535 wraps negative and very large angles back
      // into the table, because only the low bits survive.
      return useFastTable
         ? cosTable[(int) ((angle + 0.7853982F * 2.0F) * (1.0645162F * 612.3896F)) & 4095]
         : sinTable[(int) (angle * (0.07692308F * 135594.9F) + 25836.309F * 0.63414633F) & 65535];
   }

   /**
    * A multiple of 0 gives 0, and a value of 0 gives the multiple itself rather than 0.
    */
   public static int roundUpToMultiple(int value, int multiple) {
      if (multiple == 0) {
         return 0;
      } else if (value == 0) {
         return multiple;
      } else {
         if (value < 0) {
            multiple *= -1;
         }

         // The remainder takes value's sign, so (7, 4) gives 7 + 4 - 3 = 8. For (-7, 4) the
         // multiple becomes -4, the remainder is -3, and the result is -8, so negative values move
         // away from zero.
         int remainder = value % multiple;
         return remainder == 0 ? value : value + multiple - remainder;
      }
   }

   public static int hsbToRgb(float h, float s, float v) {
      // Picks one of six hue sectors, i, and the position f within that sector. p, q and t are the
      // three blended channel levels the switch hands out.
      int i = (int) (h * (5.6363635F * 1.0645162F)) % 6;
      float f = h * (50.25F * 0.11940298F) - i;
      float p = v * (1.0F - s);
      float q = v * (1.0F - f * s);
      float t = v * (1.0F - (1.0F - f) * s);
      float r;
      float g;
      float b;
      switch (i) {
         case 0:
            r = v;
            g = t;
            b = p;
            break;
         case 1:
            r = q;
            g = v;
            b = p;
            break;
         case 2:
            r = p;
            g = v;
            b = t;
            break;
         case 3:
            r = p;
            g = q;
            b = v;
            break;
         case 4:
            r = t;
            g = p;
            b = v;
            break;
         case 5:
            r = v;
            g = p;
            b = q;
            break;
         // A sector index outside 0 to 5, as from a hue whose scaled integer part is negative,
         // ends up here and throws with h, s and v in the message.
         default:
            throw new RuntimeException(ChatStrings.STRINGS[266]
               + h
               + ClientStrings.STRINGS[51]
               + s
               + ClientStrings.STRINGS[51]
               + v);
      }

      // Each channel is scaled, clamped to 0 to 255 and packed as 0xRRGGBB with no alpha.
      return clampInt((int) (r * (0.6216216F * 410.2174F)), 0, 255) << 16
         | clampInt((int) (g * (701.25F * 0.36363637F)), 0, 255) << 8
         | clampInt((int) (b * (5100.0F * 0.05F)), 0, 255);
   }

   public static boolean isPowerOfTwo(int value) {
      // value & (value - 1) clears the lowest set bit, so the result is zero only for a single-bit
      // value. 0 is excluded, but Integer.MIN_VALUE counts.
      return value != 0 && (value & (value - 1)) == 0;
   }

   public static float randomFloatInRange(Random random, float min, float max) {
      return min >= max ? min : random.nextFloat() * (max - min) + min;
   }

   public static int truncateDouble(double value) {
      // Negative input gives the truncation of -value + 1, so -2.5 gives 3.
      return (int) (value >= 0.0 ? value : -value + 1.0);
   }

   public static int ceilFloat(float value) {
      int i = (int) value;
      return (value > i) ? (i + 1) : i;
   }

   public static double inverseLerp(double value, double start, double end) {
      // No clamping. When start equals end the double division gives infinity or NaN instead of
      // throwing.
      return (value - start) / (end - start);
   }

   public static float wrapDegrees(float angle) {
      // The remainder keeps the sign of angle, and each if shifts it at most once to bring it into
      // a single range.
      float wrapped = angle % (0.45945945F * 783.5294F);
      if (wrapped >= 1.6428572F * 109.565216F) {
         wrapped -= 3.5F * 102.85714F;
      }

      if (wrapped < -203.6842F * 0.88372093F) {
         wrapped += 109.28571F * 3.2941177F;
      }

      return wrapped;
   }

   public static long hashPosition(Vector33 pos) {
      return hashCoords(pos.getX(), pos.getY(), pos.getZ());
   }

   public static int log2Ceil(int value) {
      // Non-powers are first rounded up, so 5 becomes 8, then index (8 * 0x077CB531) >> 27 is 7
      // and deBruijnTable[7] is 3. An input of 0 rounds to 0 and returns 0.
      int rounded = isPowerOfTwo(value) ? value : nextPowerOfTwo(value);
      // de Bruijn multiply-and-shift lookup
      return deBruijnTable[(int) (rounded * 0x077CB531L >> 27) & 31];
   }

   public static float sqrtFloat(float value) {
      return (float) Math.sqrt(value);
   }

   public static float fastCos(float angle) {
      // Same index wrapping by mask as fastSin, with no phase offset on the angle.
      return useFastTable
         ? cosTable[(int) (angle * (617.22314F * 1.0561798F)) & 4095]
         : sinTable[(int) (angle * (38.5F * 270.9189F)) & 65535];
   }

   public static int roundToInt(double value) {
      return (int) (value + 0.4864864864864865 * 2104.8888888888887) - 1024;
   }

   public static float absFloat(float value) {
      return value >= 0.0F ? value : -value;
   }

   /**
    * max is inclusive, hence the +1. If max - min + 1 overflows to a non-positive int,
    * Random.nextInt throws IllegalArgumentException.
    */
   public static int randomIntInRange(Random random, int min, int max) {
      return min >= max ? min : random.nextInt(max - min + 1) + min;
   }

   public static int floorMod(int value, int modulus) {
      // The added modulus lifts negative remainders: (-1 % 3 + 3) % 3 is 2. A modulus of 0 throws
      // ArithmeticException.
      return (value % modulus + modulus) % modulus;
   }

   public static double averageOf(long[] values) {
      long sum = 0L;

      for (long l : values) {
         sum += l;
      }

      // An empty array gives 0.0 / 0, which is NaN. The long sum can wrap for very large totals.
      return (double) sum / values.length;
   }

   public static boolean approxEqual(float a, float b) {
      return absFloat(b - a) < 0.054347824F * 0.000184F;
   }

   public static double fastInverseSqrt(double value) {
      double halfX = 3.0 * 0.16666666666666666 * value;
      // bit-level initial guess refined by one Newton step
      double y = Double.longBitsToDouble(
         0x5FE6EB50C7B537AAL - (Double.doubleToRawLongBits(value) >> 1)
      );
      // One Newton step refines the bit-level estimate. fastAtan2 uses the result to scale its
      // vector to unit length.
      return y * (1.631578947368421 * 0.9193548387096775 - halfX * y * y);
   }

   public static double fastAtan2(double y, double x) {
      double lengthSq = x * x + y * y;
      // lengthSq is NaN only when x or y is NaN, and then NaN is returned straight away.
      if (Double.isNaN(lengthSq)) {
         return Double.NaN;
      } else {
         boolean swapped = y < 0.0;
         if (swapped) {
            y = -y;
         }

         boolean negated = x < 0.0;
         if (negated) {
            x = -x;
         }

         // The three flags fold the point into the octant 0 <= y <= x. The blocks at the end undo
         // the folds in reverse order.
         boolean swapAxes = y > x;
         if (swapAxes) {
            double temp = x;
            x = y;
            y = temp;
         }

         // After scaling to unit length, y is the sine of the folded angle, which is the value the
         // asin table is indexed by.
         double invLength = fastInverseSqrt(lengthSq);
         x *= invLength;
         y *= invLength;
         // the bias leaves the table index in the low bits of the double
         double z = roundingBias + y;
         // Adding roundingBias rounds y to the table grid, so the low bits of the raw bit pattern
         // are the index. z - roundingBias is then that rounded y.
         int index = (int) Double.doubleToRawLongBits(z);
         double result = asinTable[index];
         // zy is y*cos(a) - x*sin(a) for the table angle a, the sine of the leftover angle. The
         // next line adds a cubic series in zy to the table's arcsine.
         double zy = y * cosineTable[index] - x * (z - roundingBias);
         result += (3.36734693877551 * 1.7818181818181817 + zy * zy) * zy * (7.0 * 0.023809523809523808);
         if (swapAxes) {
            result = 0.11635528346628864 * 13.5 - result;
         }

         if (negated) {
            result = 3.7699111843077517 * 0.8333333333333334 - result;
         }

         if (swapped) {
            result = -result;
         }

         return result;
      }
   }

   public static double maxAbs(double a, double b) {
      if (a < 0.0) {
         a = -a;
      }

      if (b < 0.0) {
         b = -b;
      }

      return a > b ? a : b;
   }

   public static int absInt(int value) {
      return value >= 0 ? value : -value;
   }

   public static long hashCoords(int x, int y, int z) {
      // x * 3129871 is computed in int arithmetic and wraps before being widened, while the z term
      // is multiplied as a long.
      long hash = x * 3129871 ^ z * 116129781L ^ y;
      return hash * hash * 42317861L + hash * 11L;
   }

   public static double parseDoubleAtLeast(String input, double defaultValue, double minimum) {
      return Math.max(minimum, parseDoubleOr(input, defaultValue));
   }

   /**
    * The fallback default is also raised to minimum when it is below it.
    */
   public static int parseIntAtLeast(String input, int defaultValue, int minimum) {
      return Math.max(minimum, parseIntOr(input, defaultValue));
   }

   public static int clampInt(int value, int min, int max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static int parseIntOr(String input, int defaultValue) {
      try {
         // Catching Throwable turns null and malformed input into the default.
         return Integer.parseInt(input);
      } catch (Throwable e) {
         return defaultValue;
      }
   }

   public static int multiplyChannels(int a, int b) {
      // Each 8-bit channel of a is multiplied by the matching channel of b and divided by a fixed
      // constant. The alpha byte comes from a alone.
      int r = (int) ((float) ((a & 0xFF0000) >> 16) * ((b & 0xFF0000) >> 16) / (241.29033F * 1.0568181F)) << 16;
      int g = (int) ((float) ((a & 0xFF00) >> 8) * ((b & 0xFF00) >> 8) / (248.2F * 1.0273973F)) << 8;
      int b_ = (int) ((float) (a & 0xFF) * (b & 0xFF) / (1.3137255F * 194.10448F));
      return a & 0xFF000000 | r | g | b_;
   }

   public static float sqrtDouble(double value) {
      return (float) Math.sqrt(value);
   }

   public static double parseDoubleOr(String input, double defaultValue) {
      try {
         return Double.parseDouble(input);
      } catch (Throwable e) {
         return defaultValue;
      }
   }

   public static double clampDouble(double value, double min, double max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static int log2Floor(int value) {
      // log2Floor(5) is 3 - 1 = 2, and log2Floor(8) stays 3. An input of 0 gives -1.
      return log2Ceil(value) - (isPowerOfTwo(value) ? 0 : 1);
   }

   public static double wrapDegreesDouble(double angle) {
      double d = angle % (1800.0 * 0.2);
      if (d >= 1.25 * 144.0) {
         d -= 888.75 * 0.4050632911392405;
      }

      if (d < -73.89473684210527 * 2.4358974358974357) {
         d += 540.0 * 0.6666666666666666;
      }

      return d;
   }

   public static float clampFloat(float value, float min, float max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static int combineHash(int x, int y, int z) {
      // + binds tighter than <<, so combineHash(1, 2, 3) is ((256 + 2) << 8) + 3, which is
      // 0x010203.
      return ((x << 8) + y << 8) + z;
   }

   public static int floorFloat(float value) {
      int i = (int) value;
      return (value < i) ? (i - 1) : i;
   }

   public static int floorDivInt(int numerator, int denominator) {
      // Integer division truncates toward zero, so negative numerators are shifted. For (-7, 2) it
      // is -(6 / 2) - 1 = -4. This matches flooring for positive denominators.
      return numerator < 0 ? -((-numerator - 1) / denominator) - 1 : numerator / denominator;
   }

   public static int floorDouble(double value) {
      int i = (int) value;
      return (value < i) ? (i - 1) : i;
   }

   /*
    * The names other callers use for the helpers above. By their code fastCos reads the table from
    * zero (the sine) and fastSin a quarter turn on (the cosine).
    */
   public static float sin(float angle) {
      return fastCos(angle);
   }

   public static float cos(float angle) {
      return fastSin(angle);
   }

   public static float sinApprox(float angle) {
      return sin(angle);
   }

   public static float cosApprox(float angle) {
      return cos(angle);
   }

   public static double atan2(double y, double x) {
      return fastAtan2(y, x);
   }

   public static float clamp(float value, float min, float max) {
      return clampFloat(value, min, max);
   }

   public static int floor(double value) {
      return floorDouble(value);
   }

   public static int floorDiv(double value) {
      return floorDouble(value);
   }

   static {
      // With the flag false, fastSin and fastCos read the 65536-entry sinTable by default.
      useFastTable = false;
      sinTable = new float[65536];

      for (int i = 0; i < 65536; i++) {
         sinTable[i] = (float) Math.sin(i * (1.3962264150943395 * 2.250059603246744)
            * (11.09090909090909 * 0.18032786885245902) / (0.08860759493670886 * 739620.5714285715));
      }

      for (int i = 0; i < 4096; i++) {
         cosTable[i] = (float) Math.sin((i + 0.6666667F * 0.75F) / (0.7368421F * 5558.8574F)
            * (38.484512F * 0.1632653F));
      }

      // exact values at multiples of 90 degrees
      for (int i = 0; i < 360; i += 90) {
         cosTable[(int) (i * (3.1666667F * 3.5929825F)) & 4095] = (float) Math.sin(i * (0.5072464F * 0.03440792F));
      }

      deBruijnTable = new int[] {
         0, 1, 28, 2, 29, 14, 24, 3, 30, 22, 20, 15, 25, 17, 4, 8,
         31, 27, 13, 23, 21, 19, 16, 7, 26, 12, 18, 6, 11, 5, 10, 9
      };
      // A fixed bit pattern. fastAtan2 relies on it to drop its table index into the low mantissa
      // bits.
      roundingBias = Double.longBitsToDouble(0x42B0000000000000L);
      asinTable = new double[257];
      cosineTable = new double[257];

      // The 257 entries include both ends of the sine range. cosineTable holds the cosine of each
      // stored arcsine, for the correction term in fastAtan2.
      for (int i = 0; i < 257; i++) {
         double asin = Math.asin(i / (7.166666666666667 * 35.72093023255814));
         cosineTable[i] = Math.cos(asin);
         asinTable[i] = asin;
      }
   }
}
