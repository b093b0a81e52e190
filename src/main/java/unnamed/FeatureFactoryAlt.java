/*
 * Particle factory that creates a FadingParticle2 at the given position and speeds, ignoring the
 * id and params.
 */
package unnamed;

public class FeatureFactoryAlt implements ShapeFactory {
    public EntityNameFunction noiseSource;

    @Override
    public Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return new FadingParticle2(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
