package unnamed;

/**
 * One potion effect on a living entity: the potion's id, the ticks it has left, its amplifier, and
 * whether it came from a beacon (ambient) and shows particles.
 */
public class PotionEffect {
    /** Durations at or above this are shown as endless. */
    public static final int MAX_DURATION = 32767;

    public int potionId;
    public int duration;
    public int amplifier;
    public boolean ambient;
    public boolean showParticles = true;

    public PotionEffect(int potionId, int duration, int amplifier) {
        this(potionId, duration, amplifier, false, true);
    }

    public PotionEffect(int potionId, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potionId = potionId;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isDurationMax() {
        return this.duration >= MAX_DURATION;
    }

    /** The potion's translation key. */
    public String getName() {
        return Potion.potionsById[this.potionId].getTranslationKey();
    }

}
