package unnamed;

/** One of the registered emotes; it moves as the base emote does. */
public class ModifiedShakeEffect extends ShakeEffect {
    public ModifiedShakeEffect(String label, int duration, boolean loop) {
        super(label, duration, loop);
    }
}
