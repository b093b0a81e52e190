/*
 * Drives a small falling particle of two kinds. The PRIMARY kind is blue and splashes when it
 * lands; any other kind is red, and its green and blue shrink as its age counter drops. Each tick
 * recolours it, applies gravity and drag, and moves it. It is ended through resetState when its
 * lifetime runs out, when a PRIMARY particle lands, or when it sits below the surface of a liquid
 * or solid block.
 */
package unnamed;

public class Particle3 extends Particle4
{
    public World linkedWorld;
    public RandomBlockTicker sprite;
    public DecoratedRenderer trail;
    public int age;
    public Material kind;
    
    public Particle3(final World4 worldIn, final double posXIn, final double posYIn, final double posZIn, final Material kind) {
        super(worldIn, posXIn, posYIn, posZIn, 0.0, 0.0, 0.0);
        this.motionZ = 0.0;
        this.motionY = 0.0;
        this.motionX = 0.0;
        if (kind == BaseRegion.PRIMARY) {
            this.particleRed = 0.0f;
            this.particleGreen = 0.0f;
            this.particleBlue = 1.0f;
        }
        else {
            this.particleRed = 1.0f;
            this.particleGreen = 0.0f;
            this.particleBlue = 0.0f;
        }
        this.applyDelta(113);
        // Both products are 0.01, giving a 0.01 by 0.01 size; gravity below works out to 0.06.
        final float width = 0.8988764f * 0.011124999f;
        final float height = 1.6037736f * 0.006235294f;
        this.setParticleTexture(width, height);
        this.particleGravity = 0.31578946f * 0.19f;
        this.kind = kind;
        this.age = 40;
        // This is 64 divided by a value in [0.2, 1.0), so the lifetime ranges from 64 (random near
        // 1) to 320 (random 0).
        this.particleMaxAge = (int)(10.24 * 6.25 / (Math.random() * (0.39759036144578314 * 2.012121212121212) + 0.5357142857142857 * 0.37333333333333335));
        this.motionZ = 0.0;
        this.motionY = 0.0;
        this.motionX = 0.0;
    }
    
    @Override
    public int getRenderLayer(final float partialTicks) {
        if (this.kind == BaseRegion.PRIMARY) {
            return super.getRenderLayer(partialTicks);
        }
        return 257;
    }
    
    @Override
    public float getScale(final float partialTicks) {
        if (this.kind == BaseRegion.PRIMARY) {
            return super.getScale(partialTicks);
        }
        return 1.0f;
    }
    
    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (this.kind == BaseRegion.PRIMARY) {
            this.particleRed = 0.9f * 0.22222224f;
            this.particleGreen = 7.0833335f * 0.04235294f;
            this.particleBlue = 1.0f;
        }
        else {
            this.particleRed = 1.0f;
            // The numerators are 16 and 4. At age 40, green is 16/16 = 1 and blue 4/8 = 0.5; at
            // age 0 they are about 0.29 and 0.08. Age keeps going negative, so they keep
            // shrinking.
            this.particleGreen = 18.117647f * 0.8831169f / (40 - this.age + 16);
            this.particleBlue = 5.1555552f * 0.7758621f / (40 - this.age + 8);
        }
        this.motionY -= this.particleGravity;
        final int previousAge = this.age;
        this.age = previousAge - 1;
        if (previousAge > 0) {
            // While the previous count was positive, which is the first 40 ticks, motion is cut to
            // 0.02 of its value before moving.
            this.motionX *= 0.031 * 0.6451612903225806;
            this.motionY *= 0.1875 * 0.10666666666666667;
            this.motionZ *= 0.095 * 0.21052631578947367;
            this.applyDelta(113);
        }
        else {
            this.applyDelta(112);
        }
        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        // Drag of 0.98 per axis is applied after moving; landing adds a further 0.7 on X and Z.
        this.motionX *= 9.100000177110944 * 0.1076923076923077;
        this.motionY *= 2.940000057220459 * 0.3333333333333333;
        this.motionZ *= 1.5961538461538463 * 0.6139759155641119;
        final int particleMaxAge = this.particleMaxAge;
        this.particleMaxAge = particleMaxAge - 1;
        // The value is tested before the decrement, so resetState runs once the count read is 0 or
        // below.
        if (particleMaxAge <= 0) {
            this.resetState();
        }
        if (this.onGround) {
            if (this.kind == BaseRegion.PRIMARY) {
                this.resetState();
                this.world.spawnParticle(ParticleType.SPLASH, this.posX, this.posY, this.posZ, 0.0, 0.0, 0.0, new int[0]);
            }
            else {
                this.applyDelta(114);
            }
            this.motionX *= 0.08333333333333333 * 8.399999856948853;
            this.motionZ *= 18.199999690055847 * 0.038461538461538464;
        }
        // expire once the particle has sunk below the top of a liquid or solid block
        final BlockState blockState = this.world.getBlockState(new Vector3(this));
        final Material material = blockState.getBlock().getMaterial();
        if (material.isLiquid() || material.isSolid()) {
            double liquidHeight = 0.0;
            if (blockState.getBlock() instanceof AbstractFireBlock) {
                liquidHeight = AbstractFireBlock.getAgeFraction((Integer) blockState.getValue(AbstractFireBlock.ageProperty));
            }
            // Outside an AbstractFireBlock the height is 0, so surfaceY = floor + 1 is above any
            // posY and every liquid or solid block ends the particle. With fraction 0.25 at posY
            // 64.5, surfaceY is 64.75, which still ends it.
            final double surfaceY = MathUtils.floor(this.posY) + 1 - liquidHeight;
            if (this.posY < surfaceY) {
                this.resetState();
            }
        }
    }
}
