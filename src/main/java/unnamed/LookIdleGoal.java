package unnamed;

/**
 * The AI goal of a mob with nothing to do: now and then it turns its head to a random direction
 * and holds it for one to two seconds.
 */
public class LookIdleGoal {
    public AnimatedEntity owner;
    public float targetYaw;
    public int idleTime;

    public LookIdleGoal(AnimatedEntity owner) {
        this.owner = owner;
    }

    /** Starts on about one tick in fifty. */
    public boolean shouldExecute() {
        return this.owner.random.nextFloat() < 0.02F;
    }

    public boolean canContinue() {
        return this.idleTime >= 0;
    }

    public void startExecuting() {
        this.targetYaw = this.owner.random.nextFloat() * 360.0F;
        this.idleTime = 20 + this.owner.random.nextInt(20);
    }

    /** Turns the head at most ten degrees a tick towards the chosen direction. */
    public void updateTask() {
        --this.idleTime;
        float delta = ((this.targetYaw - this.owner.headYaw) % 360.0F + 540.0F) % 360.0F - 180.0F;
        this.owner.headYaw += Math.max(-10.0F, Math.min(10.0F, delta));
    }
}
