/*
 * A particle that is placed each tick on a curved path out from its start point, growing in size,
 * brightening and becoming more opaque as it ages. The constructor records the start point, picks
 * a random tint, scale, lifetime and sprite, and tick(), renderParticle(), computeArgb() and
 * getFade() each derive their value from the ratio of particleAge to particleMaxAge.
 */
package unnamed;

public class FadingSprite extends Particle4 {

    public double startX;
    public double startY;
    public double startZ;
    // The offset the particle travels from its start, scaled as it ages.
    public double velX;
    public double velY;
    public double velZ;

    // Scale the particle grows towards while it is rendered.
    public float baseAlpha;

    public WorldSettings colorRamp;
    public ToNameFunction anchor;

    public FadingSprite(World4 world, double posX, double posY, double posZ, double velX, double velY, double velZ) {
        super(world, posX, posY, posZ, velX, velY, velZ);

        this.velX = velX;
        this.velY = velY;
        this.velZ = velZ;

        this.posX = posX;
        this.startX = posX;
        this.posY = posY;
        this.startY = posY;
        this.particleZ = posZ;
        this.startZ = posZ;

        // c lies in [0.4, 1.0); blue keeps c, red becomes 0.9c and green 0.3c, so for c = 0.5 the
        // tint is (0.45, 0.15, 0.5).
        float c = 0.4f + this.rand.nextFloat() * 0.6f;

        this.baseAlpha = this.particleScale = 0.5f + this.rand.nextFloat() * 0.2f;

        this.particleRed =
        this.particleGreen =
        this.particleBlue = c;
        this.particleGreen *= 0.3f;
        this.particleRed *= 0.9f;

        // Lifetime is 40 to 49 ticks; the sprite index below is 0 to 7.
        this.particleMaxAge = (int) (Math.random() * 10) + 40;
        this.noClip = true;
        this.setSpriteIndex((int) (Math.random() * 8));
    }

    @Override
    public void renderParticle(BufferBuilder buffer, Entity2 entity, float ticks, float p1, float p2, float p3, float p4, float p5) {
        // alpha is the fraction of life left, so opacity = 1 - alpha² starts at 0 and reaches 1 at
        // the end; halfway through it is 1 - 0.25 = 0.75 of baseAlpha.
        float alpha = 1f - (this.particleAge + ticks) / this.particleMaxAge;
        float opacity = 1f - alpha * alpha;

        this.particleScale = baseAlpha * opacity;
        super.renderParticle(buffer, entity, ticks, p1, p2, p3, p4, p5);
    }

    @Override
    public int computeArgb(float ticks) {
        int combinedBrightness = super.computeArgb(ticks);

        // facetA is (age/maxAge)⁴, so the brightness boost stays small early and rises sharply
        // near the end.
        float facetA = particleAge / (float) particleMaxAge;
        facetA *= facetA;
        facetA *= facetA;

        int blockLight = combinedBrightness & 0xFF;
        // Adds up to 240 to the field in bits 16 to 23 and clamps it at 240; at age == maxAge the
        // full 240 is added.
        int skyLight = (combinedBrightness >> 16 & 0xFF) + (int) (facetA * 15f * 16f);

        if (skyLight > 240) {
            skyLight = 240;
        }

        // Only the low byte of the first field is kept when the value is packed back together.
        return blockLight | skyLight << 16;
    }

    @Override
    public float getFade(float ticks) {
        float base = super.getFade(ticks);

        float prog = particleAge / (float) particleMaxAge;
        prog = prog * prog * prog * prog;

        // Blends the parent fade toward 1 by prog⁴, so at half life base keeps 15/16 of its
        // weight.
        return base * (1f - prog) + prog;
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevZ = this.particleZ;

        // Move from the start position along the velocity as the particle ages.
        float prog = (float) this.particleAge / (float) this.particleMaxAge;

        // reserve = 1 + prog - 2prog²: it is 1 at prog 0, peaks at 1.125 at prog 0.25, is back to
        // 1 at 0.5 and falls to 0 at 1, so the particle overshoots outward and then returns to its
        // start.
        float reserve = 1f - (-prog + prog * prog * 2);

        this.posX = startX + (this.velX * (reserve));
        // As reserve falls to 0, 1 - reserve lifts Y by up to one unit above startY.
        this.posY = startY + (this.velY * (reserve)) + (1f - reserve);
        this.particleZ = startZ + (this.velZ * (reserve));

        // The comparison uses the age before the increment, so expire() runs on the tick where the
        // age already equals maxAge.
        if (this.particleAge++ >= this.particleMaxAge) {
            this.expire();
        }
    }
}
