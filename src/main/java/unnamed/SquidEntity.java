package unnamed;

/** The squid: a water creature that drifts in a random direction it picks now and then, and sinks out of water. */
public class SquidEntity extends Host {
    public float swimX, swimY, swimZ;

    public SquidEntity(World4 world) {
        super(world);
        this.setSize(0.95F, 0.95F);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.isInWater()) {
            if (this.rand.nextInt(50) == 0 || this.swimX == 0.0F && this.swimZ == 0.0F) {
                float angle = this.rand.nextFloat() * (float) Math.PI * 2.0F;
                this.swimX = (float) Math.cos(angle) * 0.2F;
                this.swimY = -0.1F + this.rand.nextFloat() * 0.2F;
                this.swimZ = (float) Math.sin(angle) * 0.2F;
            }
            this.motionX = this.swimX;
            this.motionY = this.swimY;
            this.motionZ = this.swimZ;
        } else {
            this.motionX = this.motionZ = 0.0D;
        }
    }

    /** It spawns only in water. */
    @Override
    public boolean isValidSpawn() {
        return !this.isDead && this.world.getBlockState(new BlockPos(this.posX, this.posY, this.posZ)).getBlock().isLiquid();
    }

    /** In water it drifts by its motion; out of it, it falls and lands as the walking mobs do. */
    @Override
    public void moveByAi() {
        if (this.isInWater()) {
            this.setPosition(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        } else {
            super.moveByAi();
        }
    }
}
