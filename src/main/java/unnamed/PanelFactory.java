/*
 * Builds a projectile particle at the requested spot for the shape factory contract, ignoring the
 * type id and extra args.
 */
package unnamed;

public class PanelFactory implements ShapeFactory
{
    public ShapeRegistry registry;
    public ShapeSettings settings;

	/** {@inheritDoc} */
	@Override
    public Particle4 createShape(final int typeId, final World4 world,
                                 final double x, final double y, final double z,
                                 final double motionX, final double motionY, final double motionZ,
                                 final int ... args)
    {
        // The spawn point is raised by half a block; motion passes through unchanged.
        final Particle4 particle = new Projectile(world, x, y + 0.5, z, motionX, motionY, motionZ);
        particle.setSpriteIndex(0x51);
        particle.setParticleColor(1.0F, 1.0F, 1.0F);
        return particle;
    }
}
