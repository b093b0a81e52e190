package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class DerivedShakeEffect extends ShakeEffect {
    public DerivedShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
