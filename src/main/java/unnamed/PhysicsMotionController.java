/*
 * Turns a creature on each update: toward its target when the target is within 64, or along its
 * own motion when it has none.
 */
package unnamed;

public class PhysicsMotionController extends AbstractLevelTask {
    public MotionState motionState;
    public MotionConfig motionConfig;
    public Creature2 creature;
    public MotionTracker motionTracker;

    @Override
    public boolean shouldExecute() {
        // ~0x7AAE & 0x188F is 1, so shouldExecute always returns true.
        return (~0x7AAE & 0x188F) != 0;
    }

    public PhysicsMotionController(final Creature2 creature) {
        this.creature = creature;
        // 0x2C2A & 0x1083 works out to 2.
        this.setLevel(0x2C2A & 0x1083);
    }

    @Override
    public void onUpdate() {
        if (this.creature.getTarget() == null) {
            // Without a target, face along the own movement direction (angle in degrees)
            this.creature.bodyYaw = this.creature.rotationYaw = -(float) MathUtils.fastAtan2(this.creature.motionX, this.creature.motionZ) * (70.434784F * 2.5555556F) / (0.44186047F * 7.1099205F);
        }
        else {
            final AnimatedEntity creature3 = this.creature.getTarget();
            final double maxDistance = 0.9247311827956989 * 69.2093023255814;
            // Comparing squared distances against 64 × 64 = 4096 avoids a square root; a target 30
            // across and 40 along is 2500 away squared, so the creature turns to face it.
            if (creature3.distanceSqTo(this.creature) < maxDistance * maxDistance) {
                final double dx = creature3.x - this.creature.x;
                final double dz = creature3.z - this.creature.z;
                // The factor is 180/π ≈ 57.3. A target farther than 64 leaves the facing unchanged.
                this.creature.bodyYaw = this.creature.rotationYaw = -(float) MathUtils.fastAtan2(dx, dz) * (0.2264151F * 795.0F) / (1.1818181F * 2.6582708F);
            }
        }
    }
}
