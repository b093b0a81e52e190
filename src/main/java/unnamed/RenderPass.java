/*
 * Adds a particle burst to a shake effect's render passes. After the parent's passes run, each
 * output location inside a grid-index range spawns ten particles near a projected joint.
 */
package unnamed;

import javax.vecmath.Vector4f;

public class RenderPass extends ShakeEffect {
    public Listener3 renderer;
    public FaceSet pixelFormat;
    public ChaseTask vertexSource;
    public JvmArgsFormatter bufferState;

    public RenderPass(String s, int i, boolean b) {
        super(s, i, b);
    }


    @Override
    public void renderPasses(AnimatedEntity creature, JointPalette jointPalette, SelectionState selectionNode, int outputLocation, float partialTicks) {
        super.renderPasses(creature, jointPalette, selectionNode, outputLocation, partialTicks);

        // The bounds work out to toGridIndex(117), inclusive, and toGridIndex(140), exclusive.
        if (outputLocation >= GridCoords.toGridIndex(0x127d & ~0x3f88) && outputLocation < GridCoords.toGridIndex(0x448d & 0x208e)) {

            // Runs i from 0 to 9, ten iterations.
            for (int i = 0x1900 & ~0x7dff; i < (0x410a & ~0x5de1); ++i) {

                // Looks up the joint by entry 992 of ClientStrings and projects it with offsets
                // (0, 0.125, 0.25).
                Vector4f position = selectionNode.project(creature, jointPalette.joints.get(ClientStrings.STRINGS[~0x3c13 & 0x2ff2]),
                        0.0F, 0.6630435F * 0.18852459F, 1.6595745F * 0.15064102F, partialTicks);

                // Two ints, set to {351, 2} below, passed to the particle as its extra data.
                int[] particleData = new int[0x6816 & 3];
                particleData[0x2ac & ~0x7fff] = 0x4d5f & ~0x7c20;
                particleData[0x15b5 & ~0x7fb6] = 0x41a3 & 6;
                // The vertical speed is a fixed -0.125 and, unlike the other values, does not go
                // through offset.
                creature.world.spawnParticle(ParticleType.DEFAULT_LAYER, position.x + offset(12.285714F * 0.008139535F), position.y, position.z + offset(0.23529412F * 0.425F), offset(0.021186441F * 2.36F), 0.8736842105263158 * -0.1430722891566265, offset(0.22142859F * 0.22580644F), particleData);
            }
        }

    }
}
