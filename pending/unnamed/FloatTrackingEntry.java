package unnamed;

/**
 * render replaces the shared static sprite on every call, so all entries use whichever was created
 * last.
 */
public class FloatTrackingEntry extends EffectBase {
    public KeyBinding2 binding;
    public static TintedSprite instance = new TintedSprite();
    public ModelBox box;
    public ParticleFactory3 factory;
    public SpriteSource sprite;

    @Override
    public void render(AbstractPlayer playerGetter, float trackedHeadTilt) {
        FloatTrackingEntry.instance = new TintedSprite();
        FloatTrackingEntry.instance.update(trackedHeadTilt, getOwner(), getHost());
    }

    public FloatTrackingEntry(long delay, String name, String description, float defaultRadius, String shape, boolean chain) {
        super(delay, name, description, defaultRadius, shape, Pose.STANDING, chain);
    }
}
