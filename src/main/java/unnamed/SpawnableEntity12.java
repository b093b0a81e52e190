package unnamed;

/** Primed TNT: falls like a block, and when its fuse (80 ticks) burns out it explodes with strength 4. */
public class SpawnableEntity12 extends Entity2 {
    public int fuse = 80;

    public SpawnableEntity12(World4 world) {
        super(world);
        this.setSize(0.98F, 0.98F);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        this.motionY -= 0.04D;
        this.posY += this.motionY;
        if (this.posY < 0.0D || !this.world.isAirBlock(new BlockPos(this.posX, this.posY, this.posZ))) {
            this.posY = Math.floor(this.posY) + 1.0D;
            this.motionY = 0.0D;
        }
        if (this.fuse-- <= 0) {
            this.setDead();
            if (!this.world.isRemote) {
                this.world.createExplosion(this, this.posX, this.posY + this.height / 16.0F, this.posZ, 4.0F, true);
            }
        }
    }
}
