/*
 * Ignores the particle id and extra parameters, building a SparkParticle at the given position and
 * velocity with the shared texture manager.
 */
package unnamed;

public class DoubleNoiseFactory implements ShapeFactory {
	public SkullItem skull;
	public LookupTableLoader loader;

	@Override
	public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... parameters) {
		return new SparkParticle(ParticleApi.getInstance().getTextureManager(), world, x, y, z, velocityX, velocityY, velocityZ);
	}
}
