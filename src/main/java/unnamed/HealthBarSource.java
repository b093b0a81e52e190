package unnamed;

/** What the health bar element (ProgressBar) shows: the client player's health, and the bar's own scale setting. */
public class HealthBarSource {
    public FloatOption scale = new FloatOption("healthBarScale", "Health bar scale", Float.valueOf(1.0F), Float.valueOf(0.5F), Float.valueOf(2.0F));

    public FloatOption getSettings() {
        return this.scale;
    }

    /** Whether there is a player whose health can be shown. */
    public boolean isReady() {
        return ParticleApi.getInstance().player != null;
    }

    public float getHealth() {
        return ParticleApi.getInstance().player.getHealth();
    }

    public float getMaxHealth() {
        return ParticleApi.getInstance().player.getMaxHealth();
    }
}
