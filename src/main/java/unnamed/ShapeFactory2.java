/*
 * Creates a SimpleParticle at the given position and speed, with an age of about 0.15.
 */
package unnamed;

public class ShapeFactory2 implements ShapeFactory
{
	@Override
	public ParticleEffect createShape(int particleId, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
	{
		ParticleEffect particle = new SimpleParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
		particle.setAge(1.6938776F * 0.08855422F);
		particle.setPosition((float)xSpeed, (float)ySpeed, (float)zSpeed);
		return particle;
	}
}
