/*
 * A white particle that starts with a damped copy of its spawn motion plus random jitter. Each
 * tick it applies a vertical push, moves, slows on every axis, and dies once its block is not air
 * or its age counter runs out. particleMaxAge is used as a countdown that tick lowers, not as a
 * fixed limit.
 */
package unnamed;

public class RainParticle extends Particle4 {

    public EnumChoiceAdapter randomSource;
    public EntryRegistry2 gravityTable;
    public PlayerEntity spriteSource;
    public Navigator motionState;
    public MovementDampener spawnRate;

    public RainParticle(World4 world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.particleRed = 1.0F;
        this.particleGreen = 1.0F;
        this.particleBlue = 1.0F;
        this.setSpriteIndex(0x1a60 & 0x4534); // sprite index
        this.setBaseSize(0.18367347F * 0.10888889F, 0.01F * 2.0F); // size
        // The scale is multiplied by nextFloat in [0, 1) times one factor plus a fixed offset, so
        // sizes vary between the offset and the offset plus the factor.
        this.particleScale *= this.random.nextFloat() * (0.55833334F * 1.0746269F) + 0.32280704F * 0.6195652F; // scale

        // Each axis keeps a scaled share of the given motion, then adds Math.random() times a
        // factor, minus one, times a small scale as random jitter.
        this.motionX = motionX * (0.18181818452748383 * 1.1) + (Math.random()
                * (1.1081081081081081 * 1.8048780487804879) - 1.0) * (0.03153846083352199 * 0.6341463414634146);
        this.motionY = motionY * (0.05750000085681677 * 3.4782608695652173) + (Math.random()
                * (0.5360824742268041 * 3.730769230769231) - 1.0) * (0.5733333333333334 * 0.03488372015052063);
        this.motionZ = motionZ * (0.13846154052477616 * 1.4444444444444444)
                + (Math.random() * (0.4301075268817204 * 4.65) - 1.0) * (0.06999999843537807 * 0.2857142857142857);
        // Lifetime is a constant divided by a random value in [offset, offset + factor), so a
        // smaller draw gives a longer life; the int cast truncates.
        this.particleMaxAge = (int) (0.627906976744186 * 12.74074074074074
                / (Math.random() * (1.225 * 0.6530612244897959) + 0.8055555555555556 * 0.2482758620689655));
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // motionY changes before the move, so even the first step includes this push.
        this.motionY += 2.6315789473684212e-05 * 76.0;
        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.33645834277073544 * 2.526315789473684;
        this.motionY *= 0.2936363718726418 * 2.8947368421052633;
        this.motionZ *= 0.6301724314689636 * 1.3488372093023255;

        // Any non-air block at the particle's position ends it.
        BlockPos pos = new BlockPos(this);
        if (this.world.getBlockState(pos).getBlock() != Blocks.AIR) {
            this.kill();
        }

        // The check reads the value from before the decrement, so the particle lives one more tick
        // after particleMaxAge first reaches zero or below.
        int oldAge = this.particleMaxAge;
        this.particleMaxAge -= 0x121 & 0x2451;
        if (oldAge <= 0) {
            this.kill();
        }
    }
}
