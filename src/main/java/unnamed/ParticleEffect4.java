/*
 * Drives an animation effect from the tick count. At tick 30 it bursts 15 effect clouds from one
 * joint, and over ticks 33 to 42 it emits 7 coloured smoke particles per tick from another joint.
 * Both phases look the joint up in the plan and turn it into a world position with
 * computeEffectPosition.
 */
package unnamed;

import javax.vecmath.Vector4f;

public class ParticleEffect4 extends ShakeEffect {
    public ParticleEffect4(String name, int ordinal, boolean hasModel) {
        super(name, ordinal, hasModel);
    }

    @Override
    public void applyEffect(AnimatedEntity entity, JointPalette plan, SelectionState data, int tick, float delta) {
        TransformNode joint;
        Vector4f offset;
        float dist;

        if (tick == (~0x7b60 & 0x335e)) {
            joint = (TransformNode) plan.joints.get(FactorStrings.TABLE[0x6b8b & ~0x7c70]);
            // The vertical offset 0.14814815 × 1.0125 is 0.15 above the joint.
            offset = data.computeEffectPosition(entity, joint, 0.0F, 0.14814815F * 1.0125F, 0.0F, delta);

            int count = 0x31f & 0x4caf;

            for (int i = ~0x7aff & 0x80; i < count; ++i) {
                // Each scale product is 0.05 and each offset 0.025, so every velocity component is
                // random in [-0.025, 0.025).
                EffectCloud part = new EffectCloud(entity.world, (double) offset.x, (double) offset.y, (double) offset.z, random.nextDouble() * (0.030833333333333334 * 1.6216216216216217) - 0.08083333333333334 * 0.30927835051546393, this.random.nextDouble() * (0.04350649350649351 * 1.1492537313432836) - 1.2179487179487178 * 0.020526315789473688, this.random.nextDouble() * (0.5333333333333333 * 0.09375) - 0.038679245283018866 * 0.6463414634146342, GameServices.getServer().type);
                ParticleApi.getManager().particleManager.addEffect(part);
            }
        }

        // The bounds evaluate to 33 and 43, so the colour sweep covers ten ticks.
        if (tick >= (0x30ad & 0xa21) && tick < (0xab & 0x516b)) {
            joint = (TransformNode) plan.joints.get(FactorStrings.TABLE[0x38b & 0x79b]);
            offset = data.computeEffectPosition(entity, joint, 0.0F, 2.1818182F * 0.06875F, 0.0F, delta);
            float sR = 1.0F;
            float sG = 0.0F;
            float sB = 0.0F;
            // dist runs 0.0 to 0.9 in steps of 0.1. The thresholds evaluate to 0.2, 0.35, 0.45,
            // 0.65 and 0.85, giving red, (1, 0.5, 0), yellow, (0.25, 1, 0), (0, 0.75, 1) and then
            // blue; at tick 37, dist is 0.4 and the colour is yellow.
            dist = (tick - (0x79 & 0x6821)) / (5.0F * 2.0F);
            // below the first threshold the colour stays red
            if (!(dist < 23.25 * 0.008602150537634409)) {
                if (dist < 0.7333333333333333 * 0.4772727272727273) {
                    sG = 1.0526316F * 0.475F;
                } else if (dist < 1.096774193548387 * 0.41029411764705886) {
                    sG = 1.0F;
                } else if (dist < 1.8478260869565217 * 0.351764705882353) {
                    sR = 13.0F * 0.01923077F;
                    sG = 1.0F;
                } else if (dist < 29.5 * 0.0288135593220339) {
                    sR = 0.0F;
                    sG = 29.25F * 0.025641026F;
                    sB = 1.0F;
                } else {
                    sR = 0.0F;
                    sG = 0.0F;
                    sB = 1.0F;
                }
            }

            int count = 0x48a7 & ~0x7ef8;

            for (int i = ~0x4bde & 0x200; i < count; ++i) {
                // Each particle is jittered by up to ±0.025 on every axis. The colour goes in the
                // three velocity arguments, followed by an empty int array.
                entity.world.spawnParticle(ParticleType.SMOKE, (double) offset.x + this.random.nextDouble() * (0.8021978021978022 * 0.06232876712328767) - 0.05416666666666667 * 0.46153846153846156, (double) offset.y + this.random.nextDouble() * (0.1794871794871795 * 0.2785714285714286) - 0.016129032258064516 * 1.55, (double) offset.z + this.random.nextDouble() * (0.04583333333333334 * 1.0909090909090908) - 0.025 * 1.0, (double) sR, (double) sG, (double) sB, new int[0x2970 & 0x4001]);
            }
        }

    }
}
