/*
 * Implements ShapeFactory; ignores particleId and params and builds a Particle4 from the position
 * and speed.
 */
package unnamed;

public class ShapeFactory4 implements ShapeFactory {
    @Override
    public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return new Particle4(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
