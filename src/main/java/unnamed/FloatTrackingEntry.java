/*
 * An effect that draws a spinning model on each render, sized by the effect's time value and
 * textured by a location built from its texture field.
 */
package unnamed;

public class FloatTrackingEntry extends EffectBase {
    public KeyBinding2 binding;
    public static SpinningModelRenderer instance = new SpinningModelRenderer();
    public ModelBox box;
    public ParticleFactory3 factory;
    public SpriteSource sprite;

    @Override
    public void render(AbstractPlayer playerGetter, float trackedHeadTilt) {
        // Each call replaces the shared static renderer with a new one, so the static field only
        // ever holds the renderer from the latest render of any instance.
        FloatTrackingEntry.instance = new SpinningModelRenderer();
        FloatTrackingEntry.instance.render(trackedHeadTilt, getOwner(), getHost());
    }

    public FloatTrackingEntry(long delay, String name, String description, float defaultRadius, String shape, boolean chain) {
        // Passes Pose.STANDING to the base effect in every case, alongside the caller's arguments.
        super(delay, name, description, defaultRadius, shape, Pose.STANDING, chain);
    }

    /** The size the model is drawn at: the cosmetic's value. */
    public float getOwner() {
        return this.getTime();
    }

    /** The model's texture. */
    public ResourceLocation getHost() {
        return new ResourceLocation(this.texture);
    }
}
