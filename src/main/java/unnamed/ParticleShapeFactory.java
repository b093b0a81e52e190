/*
 * Ignores the particle id, velocity and parameters; it always creates a Particle3 at the given
 * position with Material.WATER.
 */
package unnamed;

public class ParticleShapeFactory implements ShapeFactory {
	public ParticleShapeFactory() {
	}
	
	@Override
	public Particle4 createShape(final int particleId, final World4 world, final double x, final double y, final double z, final double velocityX, final double velocityY, final double velocityZ, final int... parameters) {
		return new Particle3(world, x, y, z, Material.WATER);
	}
}
