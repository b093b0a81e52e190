/*
 * Always builds a SimpleParticle from the position and size, ignoring the id and the flags.
 */
package unnamed;

public class ShapeFactory6 implements ShapeFactory
{
    @Override
    public Particle4 createShape(int id, World4 world, double x, double y, double z, double sizeX, double sizeY, double sizeZ, int ... flags)
    {
        return new SimpleParticle(world, x, y, z, sizeX, sizeY, sizeZ);
    }
}
