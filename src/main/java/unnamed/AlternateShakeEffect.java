package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class AlternateShakeEffect extends ShakeEffect {
    public AlternateShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
