package unnamed;

public class ParticleFactory6 implements ShapeFactory
{
    public NameExtractor4 nameExtractor;

    public ParticleFactory6() {}

    @Override
    public Particle4 createShape(int par1, World4 par2World, double par3, double par5, double par7, double par9, double par11, double par13, int ... par15ArrayOfInteger)
    {
        // The first argument and the trailing ints are ignored; a FlameParticle is always
        // returned.
        return new FlameParticle(par2World, par3, par5, par7, par9, par11, par13);
    }
}
