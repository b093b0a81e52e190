/*
 * Shape factory that ignores the id and any extra int arguments, and on every call builds a new
 * ParticleSpark from the world, position and speeds.
 */
package unnamed;

public class ElementFactory implements ShapeFactory {
    public ShapeRegistry shapeRegistry;
    public ShapeRenderer shapeRenderer;
    public ShapeSettings shapeSettings;

    @Override
    public Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
        return new ParticleSpark(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
