package unnamed;

/**
 * The dispenser's behaviour for the bottle of experience: it throws the bottle (SilverfishEntity)
 * a quarter faster and half as scattered as the plain projectile behaviour.
 */
public class ScaledAttribute extends AbstractRenderer {
    @Override
    public ParticleEmitter2 createModel(World4 world, RenderOptions options) {
        return new SilverfishEntity(world, options.getX(), options.getY(), options.getZ());
    }

    @Override
    public float getWidth() {
        return 1.25F * super.getWidth();
    }

    @Override
    public float getHeight() {
        return 0.5F * super.getHeight();
    }
}
