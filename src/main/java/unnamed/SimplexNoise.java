package unnamed;

import java.util.Random;

/**
 * Two-dimensional simplex noise over a permutation shuffled from the given random source, with a
 * random offset, so each instance gives its own field. Values lie roughly in -1..1.
 */
public class SimplexNoise {
    public static final int[][] GRADIENTS = {
        {1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {1, 0}, {-1, 0}, {0, 1}, {0, -1},
        {1, 1}, {-1, 1}, {1, -1}, {-1, -1}
    };
    public static final double SKEW = 0.5D * (Math.sqrt(3.0D) - 1.0D);
    public static final double UNSKEW = (3.0D - Math.sqrt(3.0D)) / 6.0D;

    public int[] permutation = new int[512];
    public double offsetX;
    public double offsetY;

    public SimplexNoise(Random random) {
        this.offsetX = random.nextDouble() * 256.0D;
        this.offsetY = random.nextDouble() * 256.0D;
        for (int i = 0; i < 256; ++i) {
            this.permutation[i] = i;
        }
        for (int i = 0; i < 256; ++i) {
            int j = random.nextInt(256 - i) + i;
            int swap = this.permutation[i];
            this.permutation[i] = this.permutation[j];
            this.permutation[j] = swap;
            this.permutation[i + 256] = this.permutation[i];
        }
    }

    /** The angle of the point (x, y) from the x axis, in radians (-pi..pi). */
    public static double fastAtan2(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int floor(double value) {
        return value > 0.0D ? (int) value : (int) value - 1;
    }

    public static double dot(int[] gradient, double x, double y) {
        return gradient[0] * x + gradient[1] * y;
    }

    /** The contribution of one simplex corner at offset (x, y) with the given gradient index. */
    public static double corner(int gradient, double x, double y) {
        double t = 0.5D - x * x - y * y;
        if (t < 0.0D) {
            return 0.0D;
        }
        t *= t;
        return t * t * dot(GRADIENTS[gradient], x, y);
    }

    /** The noise value at (x, y), without this instance's offset. */
    public double noise(double x, double y) {
        double skew = (x + y) * SKEW;
        int i = floor(x + skew);
        int j = floor(y + skew);
        double unskew = (i + j) * UNSKEW;
        double x0 = x - (i - unskew);
        double y0 = y - (j - unskew);
        int i1 = x0 > y0 ? 1 : 0;
        int j1 = x0 > y0 ? 0 : 1;
        double x1 = x0 - i1 + UNSKEW;
        double y1 = y0 - j1 + UNSKEW;
        double x2 = x0 - 1.0D + 2.0D * UNSKEW;
        double y2 = y0 - 1.0D + 2.0D * UNSKEW;
        int ii = i & 255;
        int jj = j & 255;
        int g0 = this.permutation[ii + this.permutation[jj]] % 12;
        int g1 = this.permutation[ii + i1 + this.permutation[jj + j1]] % 12;
        int g2 = this.permutation[ii + 1 + this.permutation[jj + 1]] % 12;
        return 70.0D * (corner(g0, x0, y0) + corner(g1, x1, y1) + corner(g2, x2, y2));
    }

    /**
     * Adds the noise of a width by height grid, starting at (x, z) and stepping by scaleX and
     * scaleZ, times amplitude, into values (index z * width + x).
     */
    public void accumulateNoise(double[] values, double x, double z, int width, int height, double scaleX, double scaleZ, double amplitude) {
        int index = 0;
        for (int row = 0; row < height; ++row) {
            double sampleZ = (z + row) * scaleZ + this.offsetY;
            for (int column = 0; column < width; ++column) {
                double sampleX = (x + column) * scaleX + this.offsetX;
                values[index++] += this.noise(sampleX, sampleZ) * amplitude;
            }
        }
    }
}
