/*
 * Emits dust particles from one named joint of an animated entity on even ticks.
 */
package unnamed;

import javax.vecmath.Vector4f;

/**
 * Renderer that spawns a particle at a joint of the entity every other tick.
 */
public class TimedRenderer extends ShakeEffect {

    public StatefulBase primaryModel;
    public LivingEntityLayerRenderer entityData;
    public TypeSwitchMap2 colorSet;
    public ProfileInfo modelPart;

    public TimedRenderer(String name, int ordinal, boolean b) {
        super(name, ordinal, b);
    }

    @Override
    public void render(AnimatedEntity entity, JointPalette pose, SelectionState interpolated, int tickCount,
            float alpha) {
        // Ticks 0, 2 and 4 spawn a particle and ticks 1 and 3 do not; negative even counts also
        // pass because their remainder is 0.
        if (tickCount % 2 == 0) {
            // The joint is looked up by a name from the shared string table and offset by 0, 0.5
            // and 0.35 before projection.
            Vector4f worldPos = interpolated.project(entity, (TransformNode) pose.joints.get(ClientStrings.STRINGS[992]),
                    0.0F, 0.5F, 0.35F, alpha);
            entity.particles.spawnParticle(ParticleType.DUST, worldPos.x, worldPos.y, worldPos.z,
                    1.0, -1.0, 1.0, new int[0]);
        }
    }
}
