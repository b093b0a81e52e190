package unnamed;

/**
 * Where a mob is told to move and how fast; it keeps its target (hasTarget) until update acts on it.
 * The speed is named rotation, as the hopping mob's move helper (MoveToTargetGoal) sets it.
 */
public class MoveHelper {
    public AnimatedEntity owner;
    public double targetX;
    public double targetY;
    public double targetZ;
    public double rotation;
    public boolean hasTarget;

    public MoveHelper(AnimatedEntity owner) {
        this.owner = owner;
    }

    public void moveTo(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.rotation = speed;
        this.hasTarget = true;
    }

    public boolean isUpdating() {
        return this.hasTarget;
    }

    /** Acts on the target once: turns the mob toward it by at most 30 degrees and sets its speed. */
    public void update() {
        this.owner.forwardInput = 0.0F;
        // a flier keeps its target, which its own move (AbstractVehicle.moveByAi) steers by
        if (this.hasTarget && !(this.owner instanceof AbstractVehicle)) {
            this.hasTarget = false;
            double dx = this.targetX - this.owner.posX;
            double dy = this.targetY - this.owner.posY;
            double dz = this.targetZ - this.owner.posZ;
            if (dx * dx + dy * dy + dz * dz >= 2.5E-7D) {
                float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float step = MathUtil.clamp(MathUtil.wrapDegrees(yaw - this.owner.rotationYaw), -30.0F, 30.0F);
                this.owner.rotationYaw = this.owner.rotationYaw + step;
                this.owner.speed = (float)(this.rotation * this.owner.getAttribute(EntityCodec.WIDE_KIND).getValue());
                // A target above and close by is reached by jumping.
                this.owner.jumping = dy > 0.0D && dx * dx + dz * dz < 1.0D;
            }
        }
    }
}
