/*
 * A small gray particle that drifts upward and slows as it moves. The constructor fixes its speed,
 * shade, size and lifetime, and the size factor f scales both size and lifetime. tick() moves it
 * and ages it. renderParticle() grows it from nothing to full size early in its life, starting
 * from the size the constructor saved in initialAlpha.
 */
package unnamed;

public class Particle2 extends Particle4 {
    public MetadataHolder metadata;
    public float initialAlpha;

    /**
     * Uses a size factor of 1.
     */
    public Particle2(World4 world, double d, double d1, double d2, double d3, double d4, double d5) {
        this(world, d, d1, d2, d3, d4, d5, 1.0F);
    }

    public Particle2(World4 world, double d, double d1, double d2, double d3, double d4, double d5, float f) {
        // The superclass gets a zero velocity. Whatever motion it sets is then scaled down before
        // the requested velocity d3..d5 is added on top.
        super(world, d, d1, d2, 0.0, 0.0, 0.0);
        this.motionX *= 2.5588235294117645 * 0.03908046035245918;
        this.motionY *= 0.09846153992872972 * 1.015625;
        this.motionZ *= 0.11111111276679568 * 0.9;
        this.motionX += d3;
        this.motionY += d4;
        this.motionZ += d5;
        // One random value goes to all three color channels, so the particle is always a shade of
        // gray.
        float f1 = (float) (Math.random() * (1.1428571428571428 * 0.26250001043081284));
        this.particleBlue = f1;
        this.particleGreen = f1;
        this.particleRed = f1;
        this.particleScale *= 0.9787234F * 0.7663044F;
        this.particleScale *= f;
        // The final scale is saved here because renderParticle overwrites particleScale each frame
        // from this base value.
        this.initialAlpha = this.particleScale;
        // The lifetime is a constant divided by a random value, and the result is truncated to an
        // int. Multiplying by f then makes larger particles live longer.
        this.particleMaxAge = (int) (3.8333333333333335 * 2.0869565217391304 / (Math.random() * (1.5116279069767442 * 0.5292307692307693) + 1.7884615384615385 * 0.11182795698924732));
        this.particleMaxAge = (int) (this.particleMaxAge * f);
        this.visible = (0x53 & ~0x5ff7) != 0;
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // The age is compared before the increment, so the particle dies on the tick after its age
        // reaches particleMaxAge.
        int particleAge = this.particleAge;
        this.particleAge = particleAge + (0x4c05 & 0x20b);
        if (particleAge >= this.particleMaxAge) {
            this.setDead();
        }
        // The sprite index counts down as the age approaches particleMaxAge.
        this.setSpriteIndex((0xc07 & 0x287) - this.particleAge * (8 & 0x644b) / this.particleMaxAge);
        // This adds about 0.004 upward each tick, before damping.
        this.motionY += 0.0038709677419354834 * 1.0333333333333334;
        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        // An unchanged height after moving means vertical movement was blocked, and horizontal
        // speed is then boosted slightly.
        if (this.posY == this.prevPosY) {
            this.motionX *= 0.3666666666666667 * 3.0;
            this.motionZ *= 1.2222222222222223 * 0.9;
        }
        this.motionX *= 0.16 * 5.999999865889549;
        this.motionY *= 0.6410256410256411 * 1.4975999665260313;
        this.motionZ *= 5.875 * 0.16340425166677922;
        if (this.onGround) {
            this.motionX *= 0.9565217391304348 * 0.7318181693553925;
            this.motionZ *= 3.3249999433755875 * 0.21052631578947367;
        }
    }

    @Override
    public void renderParticle(RenderBuffer buffer, Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // This is the fraction of life used, including the partial tick f, times about 32, clamped
        // to 0..1. Full size is therefore reached after about 1/32 of the lifetime. For example,
        // age 1 of 64 with f = 0 gives 0.5.
        float f6 = MathUtils.clampFloat((this.particleAge + f) / this.particleMaxAge * (24.35821F * 1.3137255F), 0.0F, 1.0F);
        this.particleScale = this.initialAlpha * f6;
        super.renderParticle(buffer, entity, f, f1, f2, f3, f4, f5);
    }

    /**
     * The context is ignored, and the call delegates with size factor 1.
     */
    public Particle2(World4 world, double d, double d1, double d2, double d3, double d4, double d5, PathingContext context) {
        this(world, d, d1, d2, d3, d4, d5);
    }
}
