/*
 * A behaviour task for a creature whose age is negative. By day it picks a nearby
 * WanderingCreature with a positive flash time, looks at it, and starts walking to it once that
 * flash time equals a random cooldown. Within two blocks it turns off the target's flashing.
 * isReady() sets target, onReset() and onUpdate() rely on it being set, the task runs while
 * shouldContinue() holds, and onRelease() clears target.
 */
package unnamed;

import java.util.List;

public class TargetSeekingTask extends AbstractLevelTask {

    public WanderingCreature target;

    public boolean hasTarget;
    public int cooldown;

    public Creature player; // The entity running this task.

    public TaskText text;
    public Payload payload;
    public DataProvider provider;
    public WaypointHandler waypointHandler;

    public TargetSeekingTask(Creature parent)
    {
        super();
        this.player = parent;
        this.setLevel(3);
    }

    @Override
    public boolean isReady() {
        // Only a creature with negative age can start this task.
        if (player.getAge() >= 0) {
            return false;
        }
        if (player.world.isDaytime()) {
            // Searches a box widened by 6 horizontally and 2 vertically around the creature.
            List<WanderingCreature> candidates = player.world.getEntitiesWithin(WanderingCreature.class, player.getBoundingBox().expand(6.0, 2.0, 6.0));

            if (candidates.isEmpty()) {
                return false;
            }

            // Takes the first candidate with a positive flash time; if none qualifies, target
            // keeps its prior value, which onRelease() leaves null.
            for (WanderingCreature candidate : candidates) {
                if (candidate.getFlashTime() > 0) {
                    target = candidate;
                    break;
                }
            }

            return target != null;
        }
        return false;
    }

    @Override
    public void onReset() {
        // The cooldown is a flash-time value from 0 to 319, and movement starts only on the update
        // when the target's flash time equals it exactly.
        cooldown = player.getRandom().nextInt(320);
        hasTarget = false;
        target.getNavigator().clearPath();
    }

    @Override
    public void onUpdate() {
        player.getLookHelper().lookAt(target, 30.0f, 30.0f);

        if (target.getFlashTime() == cooldown) {
            player.getNavigator().moveTo(target, 0.5);
            hasTarget = true;
        }

        // A squared distance of 4.0 means within 2 blocks.
        if (hasTarget && player.distanceSqTo(target) < 4.0) {
            target.setFlashing(false);
            player.getNavigator().clearPath();
        }
    }

    @Override
    public boolean shouldContinue() {
        return target.getFlashTime() > 0;
    }

    @Override
    public void onRelease() {
        target = null;
        player.getNavigator().clearPath();
    }

}
