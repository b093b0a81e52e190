package unnamed;

/**
 * Walks a mob through the area it stands in (the world's guarded areas): it heads for that area's
 * door nearest to it at its speed, unless it already stands there. A night walker (nocturnal)
 * keeps still by day.
 */
public class RouteFollowGoal extends AbstractLevelTask {
    public TameableEntity creature;
    public double speed;
    public boolean nocturnal;
    public Mover door;

    public RouteFollowGoal(TameableEntity creature, double speed, boolean nocturnal) {
        this.creature = creature;
        this.speed = speed;
        this.nocturnal = nocturnal;
        this.setFlags(1);
    }

    @Override
    public boolean isReady() {
        if (this.nocturnal && this.creature.world.isDaytime()) {
            return false;
        }
        BlockPos pos = new BlockPos(this.creature);
        TargetProvider area = this.creature.world.getInstance().findNearest(pos, 0);
        this.door = area == null ? null : area.getTargetFor(pos);
        if (this.door == null) {
            return false;
        }
        Vector3 target = this.door.getTarget();
        // Two blocks from the door counts as there.
        return this.creature.getDistanceSq(target.getX() + 0.5, target.getY(), target.getZ() + 0.5) > 4.0;
    }

    @Override
    public boolean isVisible() {
        return !this.creature.getNavigator().isIdle();
    }

    @Override
    public void onRelease() {
        Vector3 target = this.door.getTarget();
        this.creature.getNavigator().createPathAt(target.getX() + 0.5, target.getY(), target.getZ() + 0.5, this.speed);
    }
}
