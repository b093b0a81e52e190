package unnamed;

/** A potion that acts at once (healing, harm, saturation): instant, and ready whenever it has time left. */
public class FlagGate extends Potion {
    public FlagGate(int id, ResourceLocation key, boolean beneficial, int color) {
        super(id, key, beneficial, color);
        this.instant = true;
    }

    @Override
    public boolean isReady(int duration, int amplifier) {
        return duration >= 1;
    }
}
