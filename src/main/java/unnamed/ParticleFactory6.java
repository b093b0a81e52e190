/*
 * Factory that ignores the particle id and extra params and builds a FlameParticle at the given
 * position and velocity.
 */
package unnamed;

public class ParticleFactory6 implements ShapeFactory
{
    public NameExtractor4 nameExtractor;

    public ParticleFactory6() {}

    @Override
    public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int ... params)
    {
        return new FlameParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
