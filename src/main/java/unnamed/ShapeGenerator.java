/*
 * Builds a TintedSprite at the given position and motion, using the block state whose id is the
 * first extra argument, and refreshes its lighting.
 */
package unnamed;

public class ShapeGenerator implements ShapeFactory
{
    public TextLabel template;
    public LootTableRegistry settings;

    @Override
    public Particle4 createShape(int particleId, World4 world, double posX, double posY, double posZ, double mX, double mY, double mZ, int... limiterArgs)
    {
        // The index mask evaluates to 0.
        return (new TintedSprite(world, posX, posY, posZ, mX, mY, mZ, Block.getStateById(limiterArgs[0x68 & ~0x3c7f]))).refreshLighting();
    }

}
