/*
 * A short-lived coloured particle that rises, slows fast and grows as it is drawn. The constructor
 * fixes its colour, its size and a six-tick life. onUpdate moves and damps it each tick and
 * removes it at that age, and renderParticle rescales it from spread before each draw.
 */
package unnamed;

public class ArrowProjectile extends Particle {

    public float spread;
    public ProfileInfo trail;
    public NodePath hitBox;
    public ParticleAnchor anchor;
    public ControllerState pivot;

    public ArrowProjectile(World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z, velocityX, velocityY, velocityZ, 2.0F);
    }

    public ArrowProjectile(World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, float scaleFactor) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        motionX *= 0.009999999776482582D;
        motionY *= 0.009999999776482582D;
        motionZ *= 0.009999999776482582D;
        motionY += 0.2D;
        // velocityX acts as a phase here: three sine waves a third of a cycle apart give the three
        // channels, each in the range -0.3..1.0. At 0, red is 0.35 and green is about 0.91.
        particleRed = MathUtils.sin(((float) velocityX + 0.0F) * 3.1415927F * 2.0F) * 0.65F + 0.35F;
        particleGreen = MathUtils.sin(((float) velocityX + 0.33333334F) * 3.1415927F * 2.0F) * 0.65F + 0.35F;
        particleBlue = MathUtils.sin(((float) velocityX + 0.6666667F) * 3.1415927F * 2.0F) * 0.65F + 0.35F;

        particleScale *= 0.75F;
        particleScale *= scaleFactor;
        spread = particleScale;
        particleMaxAge = 6;
        noClip = false;
        setSpriteIndex(64);
    }

    @Override
    public void renderParticle(VertexBuffer buffer, Entity2 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // Grows to full size early in the particle's life
        float i = MathUtils.clamp(((float) this.particleAge + partialTicks) / (float) particleMaxAge * 32.0F, 0.0F, 1.0F);
        // With a life of 6, the factor reaches 1 once age plus partialTicks passes 6/32, so full
        // size comes within the first tick.
        particleScale = spread * i;
        super.renderParticle(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Removal is checked before the increment, and the particle still moves during its final
        // tick.
        if (this.particleAge++ >= particleMaxAge) {
            this.remove();
        }

        this.move(this.motionX, this.motionY, this.motionZ);
        if (posY == prevPosY) {
            // If the height did not change, sideways speed grows; with the drag below, that nets
            // 1.1 × 0.66 ≈ 0.73 per tick.
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }
        this.motionX *= 0.6600000262260437D;
        this.motionY *= 0.6600000262260437D;
        this.motionZ *= 0.6600000262260437D;
        if(onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
