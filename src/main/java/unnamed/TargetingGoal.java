package unnamed;

import java.util.List;

/**
 * The class that holds the goal to find a target within the AI of an AbstractAerialMob
 */
public class TargetingGoal extends AbstractLevelTask {
    public AbstractAerialMob mob;
    public AbstractAerialMob target;
    public int cooldown;
    public double speed;
    public ParachuteModel navigator;

    /* Constructors and Initilization Algorithms */
    public TargetingGoal(AbstractAerialMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    /**
     * Picks the nearest mob of the same class with non-negative ticks left, unless it is closer than 9.
     */
    @Override
    public boolean isReady() {
        // Only a mob with negative ticks left searches. isVisible uses the same check to stop the
        // goal.
        if (this.mob.getTicksLeft() >= 0) return false;

        // The search box grows 8 horizontally and 4 vertically.
        List<AbstractAerialMob> mobs = this.mob.world.getEntitiesOfClass(this.mob.getClass(), this.mob.getBoundingBox().inflate(8.0, 4.0, 8.0));
        AbstractAerialMob closestMob = null;
        double closestMobDistance = Double.MAX_VALUE;

        for (AbstractAerialMob mob : mobs) {
            // This also skips the searching mob itself, whose ticks left are negative.
            if (mob.getTicksLeft() < 0) continue;
            double distance = this.mob.getDistanceTo(mob);
            // Using <= means the last of several equally distant mobs wins.
            if (distance <= closestMobDistance) {
                closestMobDistance = distance;
                closestMob = mob;
            }
        }

        if (closestMob == null) return false;

        // The goal does not start for a nearest candidate under 9. This matches the lower bound of
        // isVisible.
        if (closestMobDistance < 9.0) return false;


        this.target = closestMob;

        return true;
    }

    /**
     * Keeps running while the target is valid and its distance stays between 9 and 256.
     */
    @Override
    public boolean isVisible() {
        if (this.mob.getTicksLeft() >= 0) return false;

        if (!this.target.isValid()) return false;

        double distance = this.mob.getDistanceTo(this.target);
        return  distance >= 9.0  && distance <= 256.0;
    }

    @Override
    public void onReset() {
        this.target = null;
    }

    @Override
    public void onRelease() {
        // Zero makes the first onUpdate decrement to -1 and move at once.
        this.cooldown = 0;
    }

    @Override
    public void onUpdate() {
        if (--this.cooldown <= 0) {
            // Moves toward the target again every 10 updates.
            this.cooldown = 10;
            mob.getNavigator().moveTo(this.target, this.speed);
        }
    }
}
