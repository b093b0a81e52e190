package unnamed;

/**
 * A tamed pet that is not sitting walks after its owner once the owner is farther than the start
 * distance, until it is within the stop distance. It renews its path every ten ticks; when no path
 * is found and the owner is twelve or more blocks away, it jumps to a free spot beside the owner
 * (solid ground with two clear blocks above it).
 */
public class FollowOwnerGoal extends AbstractLevelTask {
    public TameableCreature pet;
    public AnimatedEntity owner;
    public double speed;
    public float startDistance;
    public float stopDistance;
    public int delay;

    public FollowOwnerGoal(TameableCreature pet, double speed, float startDistance, float stopDistance) {
        this.pet = pet;
        this.speed = speed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.setLevel(3);
    }

    @Override
    public boolean isReady() {
        AnimatedEntity target = this.pet.getOwner();
        if (target == null || this.pet.isSitting() || this.squaredDistance(target) < this.startDistance * this.startDistance) {
            return false;
        }
        this.owner = target;
        return true;
    }

    @Override
    public boolean isVisible() {
        return !this.pet.getNavigator().noPath() && !this.pet.isSitting()
                && this.squaredDistance(this.owner) > this.stopDistance * this.stopDistance;
    }

    @Override
    public void onRelease() {
        this.delay = 0;
    }

    @Override
    public void onReset() {
        this.owner = null;
        this.pet.getNavigator().clearPath();
    }

    @Override
    public void onUpdate() {
        if (this.pet.isSitting() || --this.delay > 0) {
            return;
        }
        this.delay = 10;
        if (!this.pet.getNavigator().moveTo(this.owner, this.speed) && this.squaredDistance(this.owner) >= 144.0) {
            this.jumpToOwner();
        }
    }

    public void jumpToOwner() {
        int x = BlockMath.floorDouble(this.owner.posX) - 2;
        int z = BlockMath.floorDouble(this.owner.posZ) - 2;
        int y = BlockMath.floorDouble(this.owner.getBoundingBox().minY);
        for (int dx = 0; dx <= 4; ++dx) {
            for (int dz = 0; dz <= 4; ++dz) {
                // Only the outer ring of the five-by-five square around the owner.
                if (dx >= 1 && dz >= 1 && dx <= 3 && dz <= 3) {
                    continue;
                }
                BlockPos spot = new BlockPos(x + dx, y, z + dz);
                if (this.pet.world.getBlockState(spot.down()).getBlock().isOpaqueCube()
                        && !this.pet.world.getBlockState(spot).getBlock().isOpaqueCube()
                        && !this.pet.world.getBlockState(spot.up()).getBlock().isOpaqueCube()) {
                    this.pet.setLocationAndAngles(x + dx + 0.5, y, z + dz + 0.5, this.pet.rotationYaw, this.pet.rotationPitch);
                    this.pet.getNavigator().clearPath();
                    return;
                }
            }
        }
    }

    public double squaredDistance(Entity2 other) {
        return this.pet.getDistanceSq(other.posX, other.posY, other.posZ);
    }
}
