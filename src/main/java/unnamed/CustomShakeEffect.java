package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class CustomShakeEffect extends ShakeEffect {
    public CustomShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
