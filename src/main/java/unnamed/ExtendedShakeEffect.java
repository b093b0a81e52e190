package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class ExtendedShakeEffect extends ShakeEffect {
    public ExtendedShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
