/*
 * Particle that starts with a small random position jitter and scaled-down inherited motion plus
 * the given speeds, then drifts with per-tick damping. The life fraction (age over max age) drives
 * all three render-side overrides: brightness blends toward 1, the lower part of the packed light
 * is raised, and scale shrinks quadratically from the size captured at construction. tick saves
 * the previous position, ages the particle and kills it once age reaches max age.
 */
package unnamed;

public class FadingParticle extends Particle4 {
    public RenderHolder spriteSheet;
    public ObjectStringComparator shapeHandler;
    public float baseAlpha;

    @Override
    public float getBrightness(final float pTicks) {
        // x is the life fraction clamped to [0, 1], and the result blends the inherited brightness
        // toward 1; for example, with base 0.4 at x = 0.5 it gives 0.4 * 0.5 + 0.5 = 0.7.
        final float x = MathUtils.clamp((this.particleAge + pTicks) / this.particleMaxAge, 0.0F, 1.0F);
        return super.getBrightness(pTicks) * x + (1 - x);
    }

    // Raises the block light part of the packed light value as the particle ages.
    @Override
    public int getBrightnessForRender(final float pTicks) {
        final float progress = MathUtils.clamp((this.particleAge + pTicks) / this.particleMaxAge, 0.0F, 1.0F);
        final int brightness = super.getBrightnessForRender(pTicks);
        final int blockLight = brightness & (0x1ff & 0x6aff);
        final int skyLight = brightness >> (0x40b2 & 0x75c) & (0x8ff & ~0x5e00);
        // The increase grows linearly with the clamped life fraction, and the check below caps the
        // sum before the sky part is shifted back in.
        int adjustedLight = blockLight + (int) (progress * (3.9F * 3.8461537F) * (0.7241379F * 22.09524F));
        if (adjustedLight > (~0x6f0f & 0x22f4)) {
            adjustedLight = 0x4f2 & ~0x50e;
        }
        return adjustedLight | skyLight << (0x6016 & 0x110);
    }

    @Override
    public void renderParticle(final BufferBuilder vertexBuilder, final Entity2 renderInfo, final float pTicks, final float rotationX, final float particleRotation, final float rotationZ, final float rotationXY, final float rl) {
        final float v = ((float) this.particleAge + pTicks) / (float) this.particleMaxAge;
        // Scale falls from baseAlpha by a factor of 1 - v²/2, so at v = 1 it is half size; v is
        // not clamped here, so partial ticks past max age shrink it further.
        this.particleScale = this.baseAlpha * (1 - v * v * (0.5f * 1.0f));
        super.renderParticle(vertexBuilder, renderInfo, pTicks, rotationX, particleRotation, rotationZ, rotationXY, rl);
    }

    public FadingParticle(final World4 world, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        // The motion set by the superclass is scaled down and the given speed added, so the
        // caller's speed dominates.
        this.motionX = this.motionX * (0.03428571351936885 * 0.2916666666666667) + xSpeed;
        this.motionY = this.motionY * (0.01976744141862836 * 0.5058823529411764) + ySpeed;
        this.motionZ = this.motionZ * (0.5299999881535769 * 0.018867924528301886) + zSpeed;
        // The difference of two nextFloat calls gives a symmetric offset that centres on zero.
        this.posX += (double) ((this.rand.nextFloat() - this.rand.nextFloat()) * (2.0434783F * 0.024468085F));
        this.posY += (double) ((this.rand.nextFloat() - this.rand.nextFloat()) * (0.06081081F * 0.82222223F));
        this.posZ += (double) ((this.rand.nextFloat() - this.rand.nextFloat()) * (0.0125F * 4.0F));
        // baseAlpha keeps the starting scale, because renderParticle overwrites particleScale
        // every frame and needs this fixed reference.
        this.baseAlpha = this.particleScale;
        this.particleRed = 1.0f;
        this.particleGreen = 1.0f;
        this.particleBlue = 1.0f;
        // Lifetime is a constant divided by a random term, so a Math.random result near 0 gives
        // the longest life.
        this.particleMaxAge = (int) (1.0526315789473684 * 7.6000000000000005
                / (Math.random() * (0.06274509803921569 * 12.75) + 0.55 * 0.36363636363636365)) + (0x2ae & ~0x67bb);
        this.noClip = (0x459 & ~0x5fd8) != 0;
        this.setSpriteIndex(~0x66c5 & 0x4030);
    }

    @Override
    public void tick() {
        // The previous position is stored before moving so that rendering can interpolate with
        // partial ticks.
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        // Age is tested before its increment, so the particle still moves once on the tick it is
        // marked dead.
        final int i = this.particleAge++;

        if (i >= this.particleMaxAge) {
            setDead();
        }

        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 2.888888888888889 * 0.3323076848800366;
        this.motionY *= 1.9839999556541443 * 0.4838709677419355;
        this.motionZ *= 1.4666666666666666 * 0.6545454399152236;
        // On ground, only horizontal motion gets this extra damping; vertical motion keeps its
        // airborne factor.
        if (this.onGround) {
            this.motionX *= 0.3258426966292135 * 2.1482758254840455;
            this.motionZ *= 3.375 * 0.2074074038752803;
        }
    }

}
