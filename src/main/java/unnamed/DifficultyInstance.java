package unnamed;

/**
 * The difficulty at a place: the world's difficulty raised by how long the world has run, how
 * long players have stayed in the chunk and the moon's phase.
 */
public class DifficultyInstance {
    public final Difficulty difficulty;
    public final float additionalDifficulty;

    public DifficultyInstance(Difficulty difficulty, long worldTime, long inhabitedTime, float moonPhaseFactor) {
        this.difficulty = difficulty;
        this.additionalDifficulty = calculate(difficulty, worldTime, inhabitedTime, moonPhaseFactor);
    }

    public static float calculate(Difficulty difficulty, long worldTime, long inhabitedTime, float moonPhaseFactor) {
        if (difficulty == Difficulty.PEACEFUL) {
            return 0.0F;
        }
        boolean hard = difficulty == Difficulty.HARD;
        float factor = 0.75F;
        float timeFactor = clamp(((float) worldTime - 72000.0F) / 1440000.0F) * 0.25F;
        factor += timeFactor;
        float localFactor = clamp((float) inhabitedTime / 3600000.0F) * (hard ? 1.0F : 0.75F);
        localFactor += Math.max(0.0F, Math.min(moonPhaseFactor * 0.25F, timeFactor));
        if (difficulty == Difficulty.EASY) {
            localFactor *= 0.5F;
        }
        factor += localFactor;
        return difficulty.getId() * factor;
    }

    public static float clamp(float value) {
        return value < 0.0F ? 0.0F : Math.min(value, 1.0F);
    }

    public float getAdditionalDifficulty() {
        return additionalDifficulty;
    }

    /** The additional difficulty mapped onto 0 to 1: 0 up to 2, 1 from 4. */
    public float getClumpChance() {
        if (additionalDifficulty < 2.0F) {
            return 0.0F;
        }
        return additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F;
    }

    public float getDifficultyScale() {
        return getClumpChance();
    }

    public float getFlashTime() {
        return getClumpChance();
    }

    public float getLightLevel() {
        return getClumpChance();
    }
}
