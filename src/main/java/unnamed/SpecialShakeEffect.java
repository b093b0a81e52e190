package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class SpecialShakeEffect extends ShakeEffect {
    public SpecialShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
