package unnamed;

/**
 * The AI goal of a mob that leaps at its attack target: now and then, standing on the ground 2 to 4
 * blocks from the target, it jumps towards it with the given upward motion.
 */
public class LeapGoal extends AbstractLevelTask {
    public AnimatedEntity owner;
    public float leapMotionY;
    public Entity2 target;

    public LeapGoal(AnimatedEntity owner, float leapMotionY) {
        this.owner = owner;
        this.leapMotionY = leapMotionY;
    }

    public boolean shouldExecute() {
        Object target = this.owner.getAttackTarget();
        if (!(target instanceof Entity2) || !this.owner.onGround) {
            return false;
        }
        this.target = (Entity2) target;
        double distanceSq = this.distanceSq(this.target);
        return distanceSq >= 4.0D && distanceSq <= 16.0D && this.owner.random.nextInt(5) == 0;
    }

    /** A leap is over once the mob lands. */
    public boolean shouldContinue() {
        return !this.owner.onGround;
    }

    /** The start hook the task list calls (onRelease). */
    public void onRelease() {
        this.startExecuting();
    }

    public void startExecuting() {
        double dx = this.target.posX - this.owner.posX;
        double dz = this.target.posZ - this.owner.posZ;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal > 0.0D) {
            this.owner.motionX += dx / horizontal * 0.4D + this.owner.motionX * 0.2D;
            this.owner.motionZ += dz / horizontal * 0.4D + this.owner.motionZ * 0.2D;
        }
        this.owner.motionY = this.leapMotionY;
    }

    public double distanceSq(Entity2 other) {
        double dx = other.posX - this.owner.posX;
        double dy = other.posY - this.owner.posY;
        double dz = other.posZ - this.owner.posZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
