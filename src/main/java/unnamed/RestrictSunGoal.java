package unnamed;

/**
 * Keeps a mob out of the sun: while it is day in the mob's world, its ground navigator avoids
 * paths under the open sky; once the task stops it no longer does.
 */
public class RestrictSunGoal extends ChannelTask {

    public AnimatedEntity mob;

    public RestrictSunGoal(AnimatedEntity mob) {
        super(mob, false);
        this.mob = mob;
    }

    @Override
    public boolean shouldExecute() {
        return this.mob.world.isDaytime();
    }

    @Override
    public void startExecuting() {
        ((GroundNavigator) this.mob.getNavigator()).setAvoidSun(true);
    }

    @Override
    public void resetTask() {
        ((GroundNavigator) this.mob.getNavigator()).setAvoidSun(false);
    }
}
