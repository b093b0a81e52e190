package unnamed;

import javax.vecmath.Vector4f;

public class ParticleEmitter4 extends ShakeEffect {

    public EmitterConfig config;

	public ParticleEmitter4(final String name, final int id, final boolean flag) {
		super(name, id, flag);
	}
	
    @Override
    public void spawnParticles(final AnimatedEntity creature, final JointPalette palette, final SelectionState selectionState, final int i, final float partialTick) {
        // Spawns only on selected ticks inside a bounded window of i; on any other tick this does
        // nothing.
        if (i > (0xBB & ~0x1AA9) && i <= (0x424E & ~0x7EB0) && i % (0x1102 & 0x28D6) == 0) {
            final Vector4f vec4 = selectionState.transformPoint(creature, (TransformNode) palette.joints.get(FactorStrings.entries[0x2BCB & 0x178F]), 0.0f, 1.074074f * 0.13965519f, 0.0f, partialTick);
            // One particular tick gets a different spawn count from the others.
            final int j = (i == (0x26DE & ~0x7EB1)) ? (0x480C & ~0x5B33) : (0x1D5 & 0x5001);
            // All j entities start at the same transformed joint point.
            for (int k = 0 & 0x4019; k < j; ++k) {
                final FloatingBlockEntity entityFloatingBlock = new FloatingBlockEntity(creature.world, vec4.x, vec4.y, vec4.z, 0.0);
                ParticleApi.getDimensions().children.add(entityFloatingBlock);
            }
        }
    }
}
