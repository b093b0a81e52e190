package unnamed;

/**
 * Base of the hostile mobs: they spawn only where it is dark enough, prefer dark places when they
 * wander, and name their sounds and checks under the spellings their kinds override.
 */
public abstract class AbstractLivingEntity extends AbstractEntityBase implements Navigable {
    public AbstractLivingEntity(World4 world) {
        super(world);
    }

    /** Whether other things hit it, under the name its kinds answer it by. */
    @Override
    public boolean canBeCollidedWith() {
        return this.isCollidable();
    }

    public boolean isCollidable() {
        return super.canBeCollidedWith();
    }

    /** Dark enough to spawn: the light here is at most a random level from 0 to 7. */
    public boolean attemptRandomMove() {
        return this.world.getLight(new BlockPos((int) Math.floor(this.posX), (int) Math.floor(this.posY), (int) Math.floor(this.posZ))) <= this.rand.nextInt(8);
    }

    /** Whether it may spawn where it stands: not in a peaceful world, dark enough, and what any mob needs. */
    public boolean canMoveOnLand() {
        return this.world.getDifficulty() != Difficulty.PEACEFUL && this.attemptRandomMove() && super.canMoveOnLand();
    }

    /** Darker places weigh more when it picks where to wander. */
    public float getBlockPathWeight(BlockPos pos) {
        return 0.5F - this.world.getBrightness(pos);
    }

    /** A dead mob no longer moves; the kinds that hold still at times say so too. */
    public boolean isMovementBlocked() {
        return this.getHealth() <= 0.0F;
    }

    @Override
    public String getDeathSound() {
        return this.getDeathSound2();
    }

    public String getDeathSound2() {
        return super.getDeathSound();
    }
}
