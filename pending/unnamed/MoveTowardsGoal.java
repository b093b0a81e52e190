package unnamed;

/**
 * Walks the mob at speed toward its attack target while the target is alive and within 32 blocks.
 */
public class MoveTowardsGoal extends AbstractLevelTask {
    public AnimatedEntity mob;
    public AnimatedEntity target;
    public double speed;
    public double maxDistance = 32.0;

    public MoveTowardsGoal(AnimatedEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean isReady() {
        this.target = this.mob.getAttackTarget();
        return this.target != null && this.inRange();
    }

    @Override
    public boolean isVisible() {
        return !this.mob.getNavigator().isIdle() && this.target.isAlive() && this.inRange();
    }

    @Override
    public void onReset() {
        this.target = null;
    }

    @Override
    public void onRelease() {
        this.mob.getNavigator().createPathAt(this.target.posX, this.target.posY, this.target.posZ, this.speed);
    }

    public boolean inRange() {
        return this.mob.getDistanceSq(this.target.posX, this.target.posY, this.target.posZ) <= this.maxDistance * this.maxDistance;
    }
}
