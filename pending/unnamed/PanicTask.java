package unnamed;

/**
 * The panic goal: a mob that was hurt (it has a revenge target) or burns runs at speed to a random
 * spot up to 5 blocks away sideways and 4 up or down, until it gets there.
 */
public class PanicTask extends AbstractLevelTask {
    public AnimatedEntity mob;
    public double speed;
    public double targetX;
    public double targetY;
    public double targetZ;

    public PanicTask(AnimatedEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean isReady() {
        if (this.mob.getTargetEntity() == null && !this.mob.isBurning()) {
            return false;
        }
        this.targetX = this.mob.posX + this.mob.getRandom().nextInt(11) - 5;
        this.targetY = this.mob.posY + this.mob.getRandom().nextInt(9) - 4;
        this.targetZ = this.mob.posZ + this.mob.getRandom().nextInt(11) - 5;
        return true;
    }

    @Override
    public void onRelease() {
        this.mob.getNavigator().createPathAt(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean isVisible() {
        return !this.mob.getNavigator().isIdle();
    }
}
