package unnamed;

/**
 * A potion effect as the potion item describes and applies it: the potion's id (its index), the
 * amplifier (its count) and the duration in ticks (its level).
 */
public class Requirement extends PotionEffect {
    public Requirement(int potionId, int duration, int amplifier, boolean ambient, boolean showParticles) {
        super(potionId, duration, amplifier, ambient, showParticles);
    }

    public Requirement(int potionId, int duration, int amplifier) {
        super(potionId, duration, amplifier);
    }

    /** A copy of the effect. */
    public Requirement(Requirement other) {
        this(other.potionId, other.duration, other.amplifier, other.ambient, other.showParticles);
    }

    /**
     * The effect stored in the tag, or null when its id names no potion. A tag without the
     * particles flag shows particles.
     */
    public static Requirement fromTag(CompoundTag tag) {
        int id = tag.getByte("Id");
        if (id < 0 || id >= Potion.potionsById.length || Potion.potionsById[id] == null) {
            return null;
        }
        boolean showParticles = !tag.hasKey("ShowParticles", 1) || tag.getBoolean("ShowParticles");
        return new Requirement(id, tag.getInteger("Duration"), tag.getByte("Amplifier"), tag.getBoolean("Ambient"), showParticles);
    }

    public int getIndex() {
        return potionId;
    }

    public int getPotionId() {
        return potionId;
    }

    public int getCount() {
        return amplifier;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public int getLevel() {
        return duration;
    }

    public int getBasePower() {
        return duration;
    }
}
