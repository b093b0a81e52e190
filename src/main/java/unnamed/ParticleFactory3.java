/*
 * Factory that ignores the particle id and the parameters and makes a NoiseGenerator at the given
 * position and speed on every call.
 */
package unnamed;

public class ParticleFactory3 implements ShapeFactory {
    public ProfileManager generatorConfig;

    @Override
    public Particle4 createShape(final int particleId, final World4 world, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed, final int... parameters) {
        return new NoiseGenerator(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

}
