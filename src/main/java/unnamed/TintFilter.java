/*
 * Spawns a PathingMob at a position derived from the context when the block there is water, or air
 * with water directly above, and marks the output with flag 1; otherwise it delegates to fallback.
 * reset configures the context's world with 1000, its altitude and 0.
 */
package unnamed;

public class TintFilter extends BaseHandler {
    public ColorSource source;
    public QuickSortTask target;
    public ColorMixer mixer;
    public ChannelSampler sampler;

    public BaseHandler fallback = new BaseHandler();

    @Override
    public EffectInstance filter(DataPoint context, EffectInstance output) {
        final BiomeFilter blockKey = Registry.lookup(context.getBlockKey());

        final World4 world = context.getWorld();
        // Each axis shifts the context position by the looked-up entry's width, height or depth,
        // scaled by a fixed product of two floats.
        final double posX = context.getPosX() + blockKey.getWidth() * (2.1907895F * 0.5135135F);
        final double posY = context.getPosY() + blockKey.getHeight() * (4.8125F * 0.23376623F);
        final double posZ = context.getPosZ() + blockKey.getDepth() * (0.96153843F * 1.1700001F);

        // The material test uses this factory-built block position, while the spawn uses the
        // offset coordinates computed above.
        final BlockPos position = context.getPosFactory().create(blockKey);
        final BlockState rawBlock = world.getBlockState(position);
        final Material baseBlock = rawBlock.getBlock().getMaterial();

        // Water spawns one block higher; air spawns only with water at offsetUp. Any other
        // block hands off to fallback, with no spawn and no flags set.
        double heightOffset;
        if (Material.WATER.equals(baseBlock)) {
            heightOffset = 1.0;
        } else if (Material.AIR.equals(baseBlock) && Material.WATER.equals(world.getBlockState(position.offsetUp()).getBlock().getMaterial())) {
            heightOffset = 0.0;
        } else {
            return fallback.dispatch(context, output);
        }

        // Add an entity to the world
        world.addEntity(new PathingMob(world, posX, posY + heightOffset, posZ));
        output.setFlags(1);
        return output;
    }

    @Override
    public void reset(DataPoint context) {
        context.getWorld().configure(1000, context.getAltitude(), 0);
    }
}
