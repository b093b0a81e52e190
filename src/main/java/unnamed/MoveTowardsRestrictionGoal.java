package unnamed;

/**
 * Brings a creature that has strayed beyond its home range back: it walks at speed to a random spot
 * in the direction of its home.
 */
public class MoveTowardsRestrictionGoal extends AbstractLevelTask {
    public TameableEntity creature;
    public double speed;
    public double targetX;
    public double targetY;
    public double targetZ;

    public MoveTowardsRestrictionGoal(TameableEntity creature, double speed) {
        this.creature = creature;
        this.speed = speed;
    }

    @Override
    public boolean isReady() {
        BlockPos home = this.creature.getWorldDistance();
        if (home == null || this.creature.isWithinHomeDistance(new BlockPos(this.creature))) {
            return false;
        }
        Vec3 target = RenderContext2.findPath(this.creature, 16, 7, new Vec3((float) home.getX(), (float) home.getY(), (float) home.getZ()));
        if (target == null) {
            return false;
        }
        this.targetX = target.x;
        this.targetY = target.y;
        this.targetZ = target.z;
        return true;
    }

    @Override
    public boolean isVisible() {
        return !this.creature.getNavigator().isIdle();
    }

    @Override
    public void onRelease() {
        this.creature.getNavigator().createPathAt(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
