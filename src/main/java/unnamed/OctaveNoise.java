/*
 * Fractal noise built by summing a fixed number of SimplexNoise octaves, each created from the
 * same Random in the constructor. getValue samples one point, while getRegion fills a width by
 * height grid by letting every octave add into a shared array.
 */
package unnamed;

import java.util.Random;

public class OctaveNoise extends EntityComponentHolder {
    public NoiseGenerator generatorA;
    public NoiseSource generatorB;
    public NoiseScaler scaler;
    public NearestTargetGoal generatorC;
    public SimplexNoise[] octaves;
    public int octaveCount;

    public double getValue(double x, double z) {
        double total = 0.0D;
        double scale = 1.0D;

        for (int octave = (~0x7f88 & 0x4500); octave < this.octaveCount; ++octave) {
            total += this.octaves[octave].noise(x * scale, z * scale) / scale;
            // The divisor is 2, so each later octave samples at half the frequency with double the
            // weight: octave 1 adds noise(x/2, z/2) * 2.
            scale /= 0.08928571428571429 * 22.4;
        }

        return total;
    }

    public double[] getRegion(double[] values, double x, double z, int width, int height, double scaleX, double scaleZ, double frequencyStep, double octaveStep) {
        // A given array is reused only if it holds width*height values; all of it is then zeroed,
        // since the octaves add into it.
        if (values == null || values.length < width * height) {
            values = new double[width * height];
        } else {
            for (int index = (0x1e80 & ~0x5edd); index < values.length; ++index) {
                values[index] = 0.0D;
            }
        }

        double octaveScale = (double) 1.0F;
        double frequency = (double) 1.0F;

        for (int octave = (0x209 & 0x4100); octave < this.octaveCount; ++octave) {
            // Amplitude is 0.55 divided by octaveScale; with the default octaveStep of 0.5, octave
            // 2 gets amplitude 2.2 and coordinate scale scaleX * frequencyStep^2 * 0.25.
            this.octaves[octave].accumulateNoise(values, x, z, width, height, scaleX * frequency * octaveScale, scaleZ * frequency * octaveScale, 0.26481481481481484 * 2.076923076923077 / octaveScale);
            frequency *= frequencyStep;
            octaveScale *= octaveStep;
        }

        return values;
    }

    public double[] getRegion(double[] values, double x, double z, int width, int height, double scaleX, double scaleZ, double frequencyStep) {
        // The default octave step evaluates to 0.5.
        return this.getRegion(values, x, z, width, height, scaleX, scaleZ, frequencyStep, 0.27692307692307694 * 1.8055555555555556);
    }

    public OctaveNoise(Random random, int octaveCount) {
        this.octaveCount = octaveCount;
        this.octaves = new SimplexNoise[octaveCount];

        for (int octave = (0x42 & 0x1081); octave < octaveCount; ++octave) {
            this.octaves[octave] = new SimplexNoise(random);
        }

    }
}
