package unnamed;

import java.util.Random;

/**
 * A burning mob under the open sky by day looks for shade: up to ten random spots within ten
 * blocks across and three up or down, one the sky cannot see and the mob likes (negative path
 * weight), and walks there until its path ends.
 */
public class FleeSunGoal extends AbstractLevelTask {
    public BaseMob mob;
    public double speed;
    public double shelterX;
    public double shelterY;
    public double shelterZ;

    public FleeSunGoal(BaseMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean isReady() {
        if (!this.mob.world.isDaytime() || !this.mob.isBurning()) {
            return false;
        }
        if (!this.mob.world.canSeeSky(new BlockPos(BlockMath.floorDouble(this.mob.posX), (int) this.mob.getBoundingBox().minY, BlockMath.floorDouble(this.mob.posZ)))) {
            return false;
        }
        BlockPos shelter = this.findShelter();
        if (shelter == null) {
            return false;
        }
        this.shelterX = shelter.getX();
        this.shelterY = shelter.getY();
        this.shelterZ = shelter.getZ();
        return true;
    }

    @Override
    public boolean isVisible() {
        return !this.mob.getNavigator().noPath();
    }

    @Override
    public void onRelease() {
        this.mob.getNavigator().createPathAt(this.shelterX, this.shelterY, this.shelterZ, this.speed);
    }

    public BlockPos findShelter() {
        Random random = this.mob.rand;
        BlockPos origin = new BlockPos(BlockMath.floorDouble(this.mob.posX), (int) this.mob.getBoundingBox().minY, BlockMath.floorDouble(this.mob.posZ));
        for (int i = 0; i < 10; ++i) {
            BlockPos spot = origin.add(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
            if (!this.mob.world.canSeeSky(spot) && this.mob.getBlockPathWeight(spot) < 0.0F) {
                return spot;
            }
        }
        return null;
    }
}
