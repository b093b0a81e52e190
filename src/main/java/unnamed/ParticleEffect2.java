/*
 * Defines an effect whose apply and applyDefault set and clear the dirty flag on one named entry
 * of the model state, and whose renderParticles spawns a burst of floating spirits at an offset
 * from a named joint, but only for four fixed values of n.
 */
package unnamed;

import javax.vecmath.Vector4f;

public class ParticleEffect2 extends ShakeEffect
{
    public ProfilerInfoSource particleMap;
    public ValueNameComparator entityFlags;
    public ItemFlag items;

    public ParticleEffect2(final String s, final int n, final boolean b) {
        super(s, n, b);
    }

    @Override
    public void apply(final SelectionState particleContext) {
        particleContext.model.state.get(StringTable5.strings[50]).dirty = true;
    }

    @Override
    public void applyDefault(final SelectionState particleContext) {
        particleContext.model.state.get(StringTable5.strings[50]).dirty = false;
    }

    @Override
    public void renderParticles(final AnimatedEntity creature3, final JointPalette jointPalette, final SelectionState particleContext, final int n, final float n2) {
        // Any other value of n spawns nothing.
        if (n == 8 || n == 32 || n == 56 || n == 86) {
            final Vector4f computeOffset = particleContext.computeOffset(creature3, (Joint) jointPalette.joints.get(MessageStrings.values[907]), 0.0f, 0.08709678F * 1.7222222F, 0.0f, n2);
            // All fifteen spirits start at the same computed point.
            final int count = 15;
            for (int i = 0; i < count; ++i) {
                ParticleApi.dimensions().entries.add(new FloatingSpirit(creature3.world, computeOffset.x, computeOffset.y, computeOffset.z, 0.030303030303030307 * 3.3));
            }
        }
    }
}
