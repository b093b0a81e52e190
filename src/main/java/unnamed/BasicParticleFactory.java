/*
 * Shape factory that ignores the particle id, velocity and extra parameters and always returns a
 * new TrackedRenderer at the given position.
 */
package unnamed;

public class BasicParticleFactory implements ShapeFactory
{
    public HeldItemLayer heldItemLayer;
    public ParticleSettings settings;
    
    @Override
    public Particle4 createShape(final int particleId, final World4 world, final double x, final double y, final double z, final double velocityX, final double velocityY, final double velocityZ, final int... parameters) {
        return new TrackedRenderer(world, x, y, z);
    }
}
