/*
 * Builds a Particle2 from the world and the six coordinate arguments. The int id and the extra
 * params are ignored, and the last constructor argument is always null.
 */
package unnamed;

public class ParticleFactory implements ShapeFactory
{
    public FactoryConfig delegate;

    public ParticleFactory() {}

    @Override
    public Particle4 createShape(int n, World4 world, double parFloat1, double parFloat2, double parFloat3, double parFloat4, double parFloat5, double parFloat6, int ... params)
    {
        return new Particle2(world, parFloat1, parFloat2, parFloat3, parFloat4, parFloat5, parFloat6, null);
    }
}
