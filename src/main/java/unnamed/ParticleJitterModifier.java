/*
 * Dispenser behavior that plays a world event and launches a ProfileRef entity from the source
 * along its pose direction, then returns the same stack after setting its flags.
 */
package unnamed;

import java.util.Random;

public class ParticleJitterModifier extends BaseHandler
{
	public HandlerOwner owner;
	public HandlerRegistry registry;
	public HandlerConfig config;
	public HandlerContext context;
	public HandlerState state;

	@Override
	public void playDispenseSound(DataPoint source) {
		source.getWorld().playEvent(0x17f1 & ~0x340e, source.getBounds(), 0x6e4 & 0x2009);
	}

	@Override
	public EffectInstance dispenseStack(DataPoint source, EffectInstance stack)
    {
        BiomeFilter pose = Registry.lookup(source.getPoseKey());
        RenderOptions position = Registry.toRenderOptions(source);
        // spawn point is pushed out along the facing, motion follows the facing with a gaussian spread
        double d = position.getX() + pose.getOffsetX() * (1.0909091F * 0.275F);
        // All three products come to about 0.3, so the spawn point moves by 0.3 times the pose
        // offset on every axis.
        double d1 = position.getY() + pose.getOffsetY() * (0.019736843F * 15.2F);
        double d2 = position.getZ() + pose.getOffsetZ() * (1.2F * 0.25F);
        World4 world = source.getWorld();
        Random random = world.random;
        // The velocity is the pose offset plus gaussian noise whose scale works out to about 0.05
        // on every axis.
        double d3 = random.nextGaussian() * (1.0897435897435896 * 0.04588235294117648) + pose.getOffsetX();
        double d4 = random.nextGaussian() * (1.5454545454545454 * 0.03235294117647059) + pose.getOffsetY();
        double d5 = random.nextGaussian() * (0.032407407407407406 * 1.542857142857143) + pose.getOffsetZ();

        world.spawnEntity(new ProfileRef(world, d, d1, d2, d3, d4, d5));
        stack.setFlags(~0x38be & 0x881);
        return stack;
    }

}
