/*
 * Builds a tinted particle for the block state whose id is the first extra argument, or none for
 * blocks whose render type is -1.
 */
package unnamed;

public class PressurePlateFactory implements ShapeFactory
{
    public Pipeline blockModel;
    public LookupTable texture;
    public LookupTableLoader tileEntity;
    public ShrinePiece renderer;
    public SavedState blockState;

    @Override
    public Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
        // 0x2c02 & ~0x6d9f is 0, so args[0] is read; an empty args array throws.
        BlockState iblockstate = Block.getStateById(args[0x2c02 & ~0x6d9f]);
        return (iblockstate.getBlock().getRenderType() == (~0 & ~0)) ? null : new TintedParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, iblockstate).refreshLighting();
    }
}
