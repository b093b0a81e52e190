/*
 * createShape builds a RainParticle from the given position and speeds; it does not read the
 * particle id or params.
 */
package unnamed;

public class FeatureFactory2 implements ShapeFactory {
    public StructureGenerator3 worldRef;
    public ColorScheme config;

    @Override
    public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return new RainParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
