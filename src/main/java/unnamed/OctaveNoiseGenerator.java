/*
 * Sums octaveCount gradient-noise layers into a flat sizeX × sizeY × sizeZ array. The constructor
 * makes one GradientNoise per octave from the shared Random. generateNoise allocates or clears the
 * buffer, then each layer accumulates into it at a scaled position. generateNoiseSlice is the
 * one-row-in-Y form at a fixed y of 10.
 */
package unnamed;

import java.util.Random;

public class OctaveNoiseGenerator extends EntityComponentHolder {
	public NoiseSource secondaryNoise;
	public ItemSlotWidget frequencies;
	public int octaveCount;
	public NumberSpinnerWidget primaryNoise;
	public ResourceIndexLoader tertiaryNoise;
	public GradientNoise[] noiseArray;

	public double[] generateNoise(double[] noise, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX,
			double scaleY, double scaleZ) {
		// A passed array is reused and zeroed so that values from earlier calls are not added in.
		if (noise == null) {
			noise = new double[sizeX * sizeY * sizeZ];
		} else {
			for (int index = 0; index < noise.length; ++index) {
				noise[index] = 0.0D;
			}
		}

		double amplitude = 1.0D;

		for (int octave = 0; octave < this.octaveCount; ++octave) {
			double sampleX = (double) x * amplitude * scaleX;
			double sampleY = (double) y * amplitude * scaleY;
			double sampleZ = (double) z * amplitude * scaleZ;
			long floorX = MathUtils.floorDoubleToLong(sampleX);
			long floorZ = MathUtils.floorDoubleToLong(sampleZ);
			// Splitting off the integer part and wrapping it mod 16777216 keeps the coordinate
			// small; for example, 16777217.5 becomes 1 + 0.5 = 1.5.
			sampleX -= (double) floorX;
			sampleZ -= (double) floorZ;
			floorX %= 16777216L;
			floorZ %= 16777216L;
			this.noiseArray[octave].accumulateNoise(noise, sampleX + (double) floorX, sampleY,
					sampleZ + (double) floorZ, sizeX, sizeY, sizeZ, scaleX * amplitude, scaleY * amplitude,
					scaleZ * amplitude, amplitude);
			// 4.25 × 0.47058823529411764 is 2.0, so scale and amplitude halve each octave: 1, 0.5,
			// 0.25.
			amplitude /= 4.25D * 0.47058823529411764D;
		}

		return noise;
	}

	public double[] generateNoiseSlice(double[] noise, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ,
			double unused) {
		// scaleY is fixed at 1.0, and the last parameter is ignored.
		return this.generateNoise(noise, x, 10, z, sizeX, 1, sizeZ, scaleX, 1.0D, scaleZ);
	}

	public OctaveNoiseGenerator(Random random, int octaves) {
		this.octaveCount = octaves;
		this.noiseArray = new GradientNoise[octaves];

		for (int index = 0; index < octaves; ++index) {
			this.noiseArray[index] = new GradientNoise(random);
		}

	}
}
