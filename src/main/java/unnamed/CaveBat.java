package unnamed;

/**
 * The bat, the cave creature the biomes' spawn lists name (they call it BatEntity,
 * but the class of that name is the blaze, id 61): a small ambient flyer that spawns in the dark below
 * sea level and flutters about at random, in its plainest form.
 */
public class CaveBat extends ModelContext {
    /** The air block it flutters toward. */
    public BlockPos flyTarget;

    public CaveBat(World4 world) {
        super(world);
        this.setSize(0.5F, 0.9F);
    }

    /** Below sea level, and darker than a draw from 0 to 3. */
    @Override
    public boolean canSpawnHere() {
        BlockPos pos = new BlockPos(this.posX, this.posY, this.posZ);
        return pos.getY() < this.world.getSeaLevel() && this.world.getLight(pos) <= this.rand.nextInt(4) && super.canSpawnHere();
    }

    /** Flies toward a random air block nearby, picking another now and then, when there, or when it is blocked. */
    @Override
    public void aiStep() {
        if (this.flyTarget == null || this.rand.nextInt(30) == 0 || this.flyTarget.distanceSq(this.posX, this.posY, this.posZ) < 4.0D || !this.world.isAir(this.flyTarget)) {
            this.flyTarget = new BlockPos(this.posX + this.rand.nextInt(7) - this.rand.nextInt(7), this.posY + this.rand.nextInt(6) - 2.0D, this.posZ + this.rand.nextInt(7) - this.rand.nextInt(7));
        }
        this.motionX += (Math.signum(this.flyTarget.getX() + 0.5D - this.posX) * 0.5D - this.motionX) * 0.1D;
        this.motionY += (Math.signum(this.flyTarget.getY() + 0.1D - this.posY) * 0.7D - this.motionY) * 0.1D;
        this.motionZ += (Math.signum(this.flyTarget.getZ() + 0.5D - this.posZ) * 0.5D - this.motionZ) * 0.1D;
        if (this.world.isAir(new BlockPos(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ))) {
            this.setPosition(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        } else {
            this.motionX = this.motionY = this.motionZ = 0.0D;
            this.flyTarget = null;
        }
        this.rotationYaw = (float) Math.toDegrees(Math.atan2(-this.motionX, this.motionZ));
        this.despawnWhenFar();
    }
}
