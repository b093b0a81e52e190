/*
 * Builds a seeded lattice gradient noise generator and adds sampled noise into caller-supplied
 * arrays. The constructor fills a 512-entry permutation table and random offsets; accumulateNoise
 * walks a regular grid of sample points, hashes each point's integer cell through perm, takes
 * gradient dot products via dot2 and dot3, and blends the corners with fade weights and lerp
 * before adding the result to the output.
 */
package unnamed;

import java.util.Random;

public class GradientNoise extends EntityComponentHolder {
   /**
    * Gradient tables of 16 entries each, indexed by a hash masked to 0..15. gradX2/gradY2 serve
    * dot2 and the three 3-suffixed tables serve dot3. They are static, so every instance shares
    * them.
    */
   public static double[] gradX2 = new double[]{1.0, -0.7816091954022989 * 1.2794117647058822, 1.0, 0.25925925925925924 * -3.857142857142857, 1.0, -1.293103448275862 * 0.7733333333333333, 1.0, 1.0746268656716418 * -0.9305555555555556, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, -0.020618556701030927 * 48.5, 0.0};
   public static double[] gradY2 = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, 1.0, -0.9714285714285715 * 1.0294117647058822, -0.056603773584905655 * 17.666666666666668, 1.0, 1.0, 0.625 * -1.6, 1.303030303030303 * -0.7674418604651163, 0.0, 1.0, 0.0, -0.4054054054054054 * 2.466666666666667};
   public static double[] gradX3 = new double[]{1.0, 1.140625 * -0.8767123287671232, 1.0, 3.235294117647059 * -0.3090909090909091, 1.0, 0.3492063492063492 * -2.8636363636363638, 1.0, -6.333333333333334 * 0.15789473684210525, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, -0.6774193548387096 * 1.4761904761904763, 0.0};
   public static double[] gradY3 = new double[]{1.0, 1.0, -25.0 * 0.04, -1.7142857142857142 * 0.5833333333333334, 0.0, 0.0, 0.0, 0.0, 1.0, -0.26666666666666666 * 3.75, 1.0, -2.2093023255813953 * 0.45263157894736844, 1.0, -0.9444444444444444 * 1.0588235294117647, 1.0, -7.375 * 0.13559322033898305};
   public static double[] gradZ3 = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, 1.0, -4.571428571428571 * 0.21875, -11.666666666666666 * 0.08571428571428572, 1.0, 1.0, -0.5 * 2.0, -5.866666666666667 * 0.17045454545454544, 0.0, 1.0, 0.0, -0.33707865168539325 * 2.966666666666667};
   public DualSkyPanel HELPER_UNUSED;
   public RandomStructurePiece AUX_HELPER_UNUSED;
   public Cursor3 LOOKUP_HELPER_UNUSED;
   /**
    * Holds a permutation of 0..255 stored twice, so perm[n] equals perm[n + 256]. Hashed indices
    * such as perm[v] + zIndex + 1 reach at most 511 and need no wrapping.
    */
   public int[] perm;
   /**
    * Random shift added to every sample coordinate, so different seeds sample different regions of
    * the lattice.
    */
   public double offsetX;
   public double offsetY;
   public double offsetZ;

   /**
    * The low four bits of i choose the gradient; for example, i = 19 selects entry 3.
    */
   public double dot2(int i, double x, double z) {
      int index = i & 15;
      return gradX2[index] * x + gradY2[index] * z;
   }

   public double dot3(int i, double x, double y, double z) {
      int index = i & 15;
      return gradX3[index] * x + gradY3[index] * y + gradZ3[index] * z;
   }

   /**
    * Returns a at h = 0 and b at h = 1; for example, h = 0.25, a = 2, b = 6 gives 3.
    */
   public double lerp(double h, double a, double b) {
      return a + h * (b - a);
   }

   /**
    * Samples i points along x from x with step g, j along the middle axis from z with step h, and
    * k along the last axis from e with step l. Each value is divided by m and added into ds, which
    * must hold at least i * j * k entries.
    */
   public void accumulateNoise(double[] ds, double x, double z, double e, int i, int j, int k, double g, double h, double l, double m) {
      int n;
      // With one sample on the middle axis, that coordinate stays zero and only x and z corners
      // are blended, writing to index s * k + w.
      if (j == 1) {
         int p = 0;
         int q = 0;
         int b = 0;
         int r = 0;
         double lowerZ = 0.0D;
         double upperZ = 0.0D;
         n = 0;
         double o = 1.0D / m;

         for(int s = 0; s < i; ++s) {
            double t = x + (double)s * g + this.offsetX;
            // A cast truncates toward zero, so negative coordinates step down one to reach the
            // floor: -1.5 casts to -1, becomes -2, and leaves a fraction of 0.5.
            int u = (int)t;
            if (t < (double)u) {
               --u;
            }

            // Masking wraps the cell into 0..255, so -2 becomes 254 and the lattice repeats every
            // 256 units.
            int v = u & 255;
            t -= (double)u;
            // quintic fade curve 6t^5 - 15t^4 + 10t^3
            double xFade = t * t * t * (t * (t * (5.444444444444445 * 1.1020408163265305) - 9.0 * 1.6666666666666667) + 1.352112676056338 * 7.395833333333333);

            for(int w = 0; w < k; ++w) {
               double y = e + (double)w * l + this.offsetZ;
               int zFloor = (int)y;
               if (y < (double)zFloor) {
                  --zFloor;
               }

               int zIndex = zFloor & 255;
               y -= (double)zFloor;
               double zFade = y * y * y * (y * (y * (1.14 * 5.2631578947368425) - 30.666666666666668 * 0.4891304347826087) + 40.0 * 0.25);
               // Chained perm lookups give a hash for each of the four cell corners; the +1
               // lookups pick the neighbouring cell on z.
               p = this.perm[v] + 0;
               q = this.perm[p] + zIndex;
               b = this.perm[v + 1] + 0;
               r = this.perm[b] + zIndex;
               lowerZ = this.lerp(xFade, this.dot2(this.perm[q], t, y), this.dot3(this.perm[r], t - 1.0D, 0.0D, y));
               upperZ = this.lerp(xFade, this.dot3(this.perm[q + 1], t, 0.0D, y - 1.0D), this.dot3(this.perm[r + 1], t - 1.0D, 0.0D, y - 1.0D));
               double value = this.lerp(zFade, lowerZ, upperZ);
               // Adds rather than stores, so ds keeps earlier contents and passes accumulate.
               ds[n++] += value * o;
            }
         }
      } else {
         n = 0;
         double scale = 1.0D / m;
         int lastY = -1;
         int rowA = 0;
         int rowAA = 0;
         int rowAB = 0;
         int rowB = 0;
         int rowBA = 0;
         int rowBB = 0;
         double lerpY0Z0 = 0.0D;
         double lerpY1Z0 = 0.0D;
         double lerpY0Z1 = 0.0D;
         double lerpY1Z1 = 0.0D;

         // Loops run x outer, z middle and the middle axis inner, so each sample lands at (xi * k
         // + zi) * j + yi.
         for(int xi = 0; xi < i; ++xi) {
            double px = x + (double)xi * g + this.offsetX;
            int xFloor = (int)px;
            if (px < (double)xFloor) {
               --xFloor;
            }

            int xIndex = xFloor & 255;
            px -= (double)xFloor;
            // quintic fade curve 6t^5 - 15t^4 + 10t^3
            double xFade = px * px * px * (px * (px * (8.25 * 0.7272727272727273) - 0.3584905660377358 * 41.8421052631579) + 0.273972602739726 * 36.5);

            for(int zi = 0; zi < k; ++zi) {
               double pz = e + (double)zi * l + this.offsetZ;
               int zFloor = (int)pz;
               if (pz < (double)zFloor) {
                  --zFloor;
               }

               int zIndex = zFloor & 255;
               pz -= (double)zFloor;
               double zFade = pz * pz * pz * (pz * (pz * (5.104477611940298 * 1.1754385964912282) - 0.5617977528089888 * 26.7) + 0.2857142857142857 * 35.0);

               for(int yi = 0; yi < j; ++yi) {
                  double py = z + (double)yi * h + this.offsetY;
                  int yFloor = (int)py;
                  if (py < (double)yFloor) {
                     --yFloor;
                  }

                  int yIndex = yFloor & 255;
                  py -= (double)yFloor;
                  double yFade = py * py * py * (py * (py * (2.8524590163934427 * 2.103448275862069) - 8.303571428571429 * 1.8064516129032258) + 9.166666666666668 * 1.0909090909090908);
                  // corner values are only recomputed when the integer y cell changes
                  if (yi == 0 || yIndex != lastY) {
                     // x and z are fixed inside this loop, so the four x-blended edges cached
                     // below stay valid until the middle-axis cell changes.
                     lastY = yIndex;
                     rowA = this.perm[xIndex] + yIndex;
                     rowAA = this.perm[rowA] + zIndex;
                     rowAB = this.perm[rowA + 1] + zIndex;
                     rowB = this.perm[xIndex + 1] + yIndex;
                     rowBA = this.perm[rowB] + zIndex;
                     rowBB = this.perm[rowB + 1] + zIndex;
                     lerpY0Z0 = this.lerp(xFade, this.dot3(this.perm[rowAA], px, py, pz), this.dot3(this.perm[rowBA], px - 1.0D, py, pz));
                     lerpY1Z0 = this.lerp(xFade, this.dot3(this.perm[rowAB], px, py - 1.0D, pz), this.dot3(this.perm[rowBB], px - 1.0D, py - 1.0D, pz));
                     lerpY0Z1 = this.lerp(xFade, this.dot3(this.perm[rowAA + 1], px, py, pz - 1.0D), this.dot3(this.perm[rowBA + 1], px - 1.0D, py, pz - 1.0D));
                     lerpY1Z1 = this.lerp(xFade, this.dot3(this.perm[rowAB + 1], px, py - 1.0D, pz - 1.0D), this.dot3(this.perm[rowBB + 1], px - 1.0D, py - 1.0D, pz - 1.0D));
                  }

                  // Blends the cached edges along the middle axis first, then along z.
                  double value = this.lerp(zFade, this.lerp(yFade, lerpY0Z0, lerpY1Z0), this.lerp(yFade, lerpY0Z1, lerpY1Z1));
                  ds[n++] += value * scale;
               }
            }
         }
      }

   }

   /**
    * Draws three offsets and then shuffles. Because the draw order is fixed, the same seed always
    * yields the same noise.
    */
   public GradientNoise(Random random) {
      this.perm = new int[512];
      this.offsetX = random.nextDouble() * (0.3815789473684211 * 670.8965517241379);
      this.offsetY = random.nextDouble() * (1.3934426229508197 * 183.71764705882353);
      this.offsetZ = random.nextDouble() * (288.5079365079365 * 0.8873239436619719);
      int i = 0;

      // First pass sets perm[i] = i: the left index is taken before i++ runs.
      while(true) {
         if (i >= 256) {
            for(i = 0; i < 256; ++i) {
               // Fisher–Yates shuffle: j comes from i..255, so each slot swaps only with itself or
               // a later slot.
               int j = random.nextInt(256 - i) + i;
               int k = this.perm[i];
               this.perm[i] = this.perm[j];
               this.perm[j] = k;
               // Slot i is final after its swap, so copying it now keeps the upper half equal to
               // the lower half.
               this.perm[i + 256] = this.perm[i];
            }

            return;
         }

         this.perm[i] = i++;
      }
   }

   /**
    * Uses an unseeded Random, so each instance gets its own table.
    */
   public GradientNoise() {
      this(new Random());
   }
}
