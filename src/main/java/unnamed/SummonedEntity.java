package unnamed;

/** The mob that the skull pattern summons (ParticleEffectSpawner): placed in the pattern's frame, turned along its axis. */
public class SummonedEntity extends Host {
    /** The body's turn the summoner gives; finish applies it. */
    public float rotation;

    public SummonedEntity(World4 world) {
        super(world);
    }

    public void update(double x, double y, double z, float yaw, float pitch) {
        this.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    /** Ends the placing: the body, as the renderers draw it, faces the rotation given. */
    public void finish() {
        this.renderYawOffset = this.prevRenderYawOffset = this.rotation;
    }
}
