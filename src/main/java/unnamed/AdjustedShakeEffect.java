package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class AdjustedShakeEffect extends ShakeEffect {
    public AdjustedShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
