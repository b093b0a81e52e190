package unnamed;

/**
 * The pig's riding task: while a player rides it holding a carrot on a stick, the pig turns
 * toward where the player looks and walks forward, speeding up slowly to its top speed.
 */
public class PlayerControlledTask extends ChannelTask {
    public AiMobEntity pig;
    public float maxSpeed;
    public float currentSpeed;

    public PlayerControlledTask(AiMobEntity pig, float maxSpeed) {
        super(pig, false);
        this.pig = pig;
        this.maxSpeed = maxSpeed;
        // Riding excludes moving, looking and jumping tasks.
        this.setMutexBits(7);
    }

    @Override
    public boolean shouldExecute() {
        return this.pig.isAlive() && this.pig.riddenByEntity instanceof Player2 && this.pig.isOwnerHoldingItem();
    }

    @Override
    public void startExecuting() {
        this.currentSpeed = 0.0F;
    }

    @Override
    public void resetTask() {
        this.currentSpeed = 0.0F;
    }

    @Override
    public void updateTask() {
        Entity2 rider = this.pig.riddenByEntity;
        // Turns at most 5 degrees a tick toward the rider's heading.
        float turn = wrapDegrees(rider.rotationYaw - this.pig.rotationYaw) * 0.5F;
        turn = Math.max(-5.0F, Math.min(5.0F, turn));
        this.pig.rotationYaw = wrapDegrees(this.pig.rotationYaw + turn);

        if (this.currentSpeed < this.maxSpeed) {
            this.currentSpeed += (this.maxSpeed - this.currentSpeed) * 0.01F;
        }
        this.currentSpeed = Math.min(this.currentSpeed, this.maxSpeed);

        double yaw = Math.toRadians(this.pig.rotationYaw);
        this.pig.motionX += -Math.sin(yaw) * this.currentSpeed * 0.1D;
        this.pig.motionZ += Math.cos(yaw) * this.currentSpeed * 0.1D;
    }

    public static float wrapDegrees(float degrees) {
        degrees %= 360.0F;
        if (degrees >= 180.0F) {
            degrees -= 360.0F;
        }
        if (degrees < -180.0F) {
            degrees += 360.0F;
        }
        return degrees;
    }
}
