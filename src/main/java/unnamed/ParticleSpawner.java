/*
 * Adds a burst of particles on top of ShakeEffect's own spawning. On one tick it projects a point
 * near a named model joint and emits particles there, each with a small random horizontal drift
 * and a slight downward speed.
 */
package unnamed;

import javax.vecmath.Vector4f;

public class ParticleSpawner extends ShakeEffect {
    public FadingParticle emitter;
    public ParticleTexture spawnSettings;

    @Override
    public void spawnParticles(AnimatedEntity target, JointPalette model, SelectionState positioner, int tick, float partialTicks) {
        super.spawnParticles(target, model, positioner, tick, partialTicks);
        // Runs only on the tick one below GridCoords.toGridIndex(121). The loop runs i from 0 to
        // 9, giving ten particles. The factors work out to joint offsets of 0.125 and 0.25, drift
        // factors of 0.05 and a vertical speed near -0.025.
        if (tick == GridCoords.toGridIndex(~0x7986 & 0x21fb) - (0x117 & ~0x3776)) {
            for (int i = 0xc11 & ~0x3ff7; i < (0x20ba & 0x144a); i++) {
                Vector4f vector4f = positioner.project(target, model.joints.get(ParticleStrings.values[0x57e1 & 0x2be8]), 0.0F, 0.16163793F * 0.7733333F, 1.1666666F * 0.21428572F, partialTicks);
                target.world.spawnParticle(ParticleType.DEFAULT, vector4f.x, vector4f.y, vector4f.z, scaledRandom(0.19090909F * 0.26190478F), 0.9753086419753086 * -0.02563291177436521, scaledRandom(0.10897436F * 0.45882353F), new int[~0x5f5f & 0x811]);
            }
        }
    }

    /** A random drift in [-factor/2, factor/2), the emotes' jitter. */
    public float scaledRandom(float factor) {
        return this.nextJitter(factor);
    }

    public ParticleSpawner(String s, int i, boolean z) {
        super(s, i, z);
    }
}
