/*
 * Renderer that reports its inherited width scaled by 1.25 and its height by 0.5. Its model is a
 * SteeringEntity placed at the options' coordinates and given source.copy().
 */
package unnamed;

public class ScaledElement extends AbstractRenderer {
    public EffectInstance source;
    public ResolverChain parent;

    public RangeBounds border;
    public BackgroundLayer background;
    public ScaledWidget shadow;
    public ScoredNode overlay;

    public ScaledElement(ResolverChain parent, EffectInstance source) {
        this.parent = parent;
        this.source = source;
    }

    /** The whole dispense (stack step, sound and smoke) under the potion lookup's name. */
    public EffectInstance dispense(DataPoint point, EffectInstance effect) {
        return this.process(point, effect);
    }

    @Override
    public float getWidth() {
        // 30.833334 × 0.04054054 is 1.25, so a base width of 16 becomes 20.
        return 30.833334f * 0.04054054f * super.getWidth();
    }

    @Override
    public float getHeight() {
        // 1.2954545 × 0.38596493 is 0.5, which halves the base height.
        return 1.2954545f * 0.38596493f * super.getHeight();
    }

    @Override
    public ParticleEmitter2 createModel(
            final World4 world,
            final RenderOptions options
    ) {
        return new SteeringEntity(world, options.getX(), options.getY(), options.getZ(), source.copy());
    }
}
