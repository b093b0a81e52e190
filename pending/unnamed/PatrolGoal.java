package unnamed;

/**
 * The iron golem's flower: now and then by day it turns to a villager near it and holds out a
 * flower to it for 400 ticks (the golem's flash time, which its flower layer draws).
 */
public class PatrolGoal extends AbstractLevelTask {
    public WanderingCreature golem;
    public ResolvedEntry villager;
    public int lookTime;

    public PatrolGoal(WanderingCreature golem) {
        this.golem = golem;
        this.setLevel(3);
    }

    /** By day, one check in 8000 looks for a villager within 6 blocks across and 2 up or down. */
    @Override
    public boolean isReady() {
        if (!this.golem.world.isDaytime() || this.golem.getRandom().nextInt(8000) != 0) {
            return false;
        }
        this.villager = this.golem.world.findNearestEntity(ResolvedEntry.class, this.golem.getBoundingBox().expand(6.0D, 2.0D, 6.0D), this.golem);
        return this.villager != null;
    }

    @Override
    public boolean isVisible() {
        return this.lookTime > 0;
    }

    @Override
    public void onRelease() {
        this.lookTime = 400;
        this.golem.setFlashing(true);
    }

    @Override
    public void onReset() {
        this.golem.setFlashing(false);
        this.villager = null;
    }

    @Override
    public void onUpdate() {
        this.golem.getLookHelper().setLookAt(this.villager, 30.0F, 30.0F);
        --this.lookTime;
    }
}
