package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class VariantShakeEffect extends ShakeEffect {
    public VariantShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
