package unnamed;

/** Base of the water mobs (the squid, Chicken); the mob class carries the behaviour. */
public abstract class AbstractMob extends Mob {
    public AbstractMob(World4 world) {
        super(world);
    }

    // The move and the water test under the names the water mobs override them by.

    @Override
    public void moveEntityWithHeading(float strafe, float forward) {
        this.moveWithHeading(strafe, forward);
    }

    public void moveWithHeading(float strafe, float forward) {
        super.moveEntityWithHeading(strafe, forward);
    }

    @Override
    public boolean isInWater() {
        return this.checkBlockCollision();
    }

    public boolean checkBlockCollision() {
        return super.isInWater();
    }

    /** A water mob's spot is free when nothing solid stands there: it spawns in the water. */
    @Override
    public boolean isValidSpawn() {
        return !this.isDead && !this.world.getBlockState(new BlockPos(this.posX, this.posY, this.posZ)).getBlock().getMaterial().isSolid();
    }
}
