/*
 * Builds a Particle3 at the given world position with BaseRegion.EMPTY, ignoring the int id, the
 * three velocities and any extra ints.
 */
package unnamed;

public class EntityFactory2 implements ShapeFactory {

    public ProfileHolder profile;
    public ResourceCollection world;
    public ColorConfig registry;

    @Override
    public Particle4 createShape(int i, World4 world, double x, double y, double z, double xd, double yd, double zd, int... ints) {
        return new Particle3(world, x, y, z, BaseRegion.EMPTY);
    }
}
