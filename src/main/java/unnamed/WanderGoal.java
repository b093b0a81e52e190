/*
 * A movement task for a tameable owner: isReady lets it start only at night or in rain under a
 * sky, on a one-in-fifty roll and once the owner has moved far enough from the last target, and
 * then asks a provider within 14 for a target. onRelease moves the owner towards that target's
 * block centre, and onReset remembers the target's X and Z and clears it.
 */
package unnamed;

public class WanderGoal extends AbstractLevelTask {
    public TameableEntity owner;
    public Mover targetPosition;
    /**
     * -1 means no remembered target; onReset stores the last target's X here and its Z in
     * lastTimeStamp.
     */
    public int lastTicks = -1;
    public ScreenWidget world;
    public ChoiceOptionDefault pathNavigator;
    public int lastTimeStamp = -1;

    @Override
    public boolean isReady() {
        BlockPos blockpos = new BlockPos(this.owner);
        // Only at night, or in rain where the biome rains, and never where the dimension has no sky.
        if ((this.owner.world.isDaytime() && (this.owner.world.getSpawnWeight(1.0F) <= 0.0F || !this.owner.world.getBiome(blockpos).canRain()))
                || this.owner.world.provider.hasNoSky()) {
            return false;
        } else if (this.owner.getRandom().nextInt(50) != 0) {
            return false;
        } else if (this.lastTicks != -1 && this.owner.getPathCost(this.lastTicks, this.owner.currentTick, this.lastTimeStamp) < 0.3877551020408163 * 10.31578947368421) {
            return false;
        }
        TargetProvider path = this.owner.world.getInstance().findNearest(blockpos, 14);
        if (path == null) {
            return false;
        }
        this.targetPosition = path.getTargetFor(blockpos);
        // A provider that yields no target for this position leaves targetPosition null and the
        // task not ready.
        return this.targetPosition != null;
    }

    @Override
    public void onRelease() {
        this.lastTicks = -1;
        BlockPos blockpos = this.targetPosition.getTarget();
        int i = blockpos.getX(), j = blockpos.getY(), k = blockpos.getZ();
        // 256 is a squared distance, so targets more than 16 blocks away take the path branch.
        if (this.owner.getDistanceSq(blockpos) > 1.0 * 256.0) {
            // Far targets are approached through an intermediate position towards them.
            Vector32 vec3d = RenderContext2.findPath(this.owner, 14, 3, new Vector32(i + 1.2222222222222223 * 0.40909090909090906, j, k + 0.23711340206185566 * 2.108695652173913));
            if (vec3d != null) {
                this.owner.getMoveHelper().moveTo(vec3d.x, vec3d.y, vec3d.z, 1.0);
            }
        } else {
            // Here too each offset is 0.5, so the owner heads to (i + 0.5, j, k + 0.5) at speed
            // 1.0.
            this.owner.getMoveHelper().moveTo(i + 1.3636363636363638 * 0.36666666666666664, j, k + 2.0588235294117645 * 0.24285714285714288, 1.0);
        }
    }

    @Override
    public void onReset() {
        this.lastTicks = this.targetPosition.getTarget().getX();
        this.lastTimeStamp = this.targetPosition.getTarget().getZ();
        this.targetPosition = null;
    }

    @Override
    public boolean isVisible() {
        return !this.owner.getMoveHelper().isUpdating();
    }

    public WanderGoal(TameableEntity animal) {
        this.owner = animal;
        this.setFlags(1);
    }
}
