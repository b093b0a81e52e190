package unnamed;

/**
 * The dispenser's behaviour for the snowball: it throws a snowball (BurstParticle) out of the front.
 */
public class SnowballDispenseBehaviour extends AbstractRenderer {
    @Override
    public ParticleEmitter2 createModel(World4 world, RenderOptions options) {
        return new BurstParticle(world, options.getX(), options.getY(), options.getZ());
    }
}
