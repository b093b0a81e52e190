package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * A particle: a small textured quad that faces the camera, drifts with its motion, falls with its
 * gravity, and is removed when it reaches its maximum age.
 */
public class Particle4 extends Entity2 {
    /** The camera position this frame, which particles are drawn relative to. */
    public static double staticCameraX;
    public static double staticCameraY;
    public static double staticCameraZ;

    // The position and last position under the names some particles use.
    public double particleX;
    public double particleY;
    public double particleZ;
    public double prevParticleX;
    public double prevParticleY;
    public double prevParticleZ;
    public float spriteU;
    public float spriteV;
    public boolean visible = true;
    public float particleRed = 1.0F;
    public float particleGreen = 1.0F;
    public float particleBlue = 1.0F;
    public float particleAlpha = 1.0F;
    public float particleScale;
    public float particleGravity;
    public float particleRotation;
    public float particleRotationSpeed;
    public int particleAge;
    public int particleMaxAge;
    public int spriteIndex;
    public int particleTextureIndexX;
    public int particleTextureIndexY;
    /** The atlas sprite the particle is drawn with, or null for the particle sheet's cell. */
    public EntryRef particleTexture;

    public Particle4(World4 world, double x, double y, double z) {
        super(world);
        this.init(x, y, z);
    }

    /** A particle with a starting motion: the given speed plus a little random spread. */
    public Particle4(World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(world, x, y, z);
        this.spread(xSpeed, ySpeed, zSpeed);
    }

    /** A particle tinted by the three colour components (0-255). */
    public Particle4(World4 world, double x, double y, double z, int red, int green, int blue) {
        this(world, x, y, z);
        this.setParticleColor(red / 255.0F, green / 255.0F, blue / 255.0F);
    }

    private void init(double x, double y, double z) {
        this.width = this.height = 0.2F;
        this.setPosition(x, y, z);
        this.prevPosX = this.lastTickPosX = x;
        this.prevPosY = this.lastTickPosY = y;
        this.prevPosZ = this.lastTickPosZ = z;
        this.particleScale = (this.rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.particleMaxAge = (int) (4.0F / (this.rand.nextFloat() * 0.9F + 0.1F));
    }

    private void spread(double xSpeed, double ySpeed, double zSpeed) {
        this.motionX = xSpeed + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.motionY = ySpeed + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.motionZ = zSpeed + (Math.random() * 2.0D - 1.0D) * 0.4D;
        double speed = (Math.random() + Math.random() + 1.0D) * 0.15D;
        double length = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
        this.motionX = this.motionX / length * speed * 0.4D;
        this.motionY = this.motionY / length * speed * 0.4D + 0.1D;
        this.motionZ = this.motionZ / length * speed * 0.4D;
    }

    // ---- colour and sprite

    public void setParticleColor(float red, float green, float blue) {
        this.particleRed = red;
        this.particleGreen = green;
        this.particleBlue = blue;
    }

    public float getParticleRed() {
        return this.particleRed;
    }

    public float getParticleGreen() {
        return this.particleGreen;
    }

    public float getParticleBlue() {
        return this.particleBlue;
    }

    /** Picks the sprite at the index in the 16-wide particle sheet. */
    public void setSpriteIndex(int index) {
        this.spriteIndex = index;
        this.particleTextureIndexX = index % 16;
        this.particleTextureIndexY = index / 16;
    }

    public void advanceSpriteFrame() {
        this.setSpriteIndex(this.spriteIndex + 1);
    }

    public void initProjectile() {
        this.advanceSpriteFrame();
    }

    /** The layer it is drawn in: 0 on the particle sheet, 1 on the block atlas for a particle given an atlas sprite. */
    public int getRenderType() {
        return this.particleTexture != null ? 1 : 0;
    }

    // ---- life

    /** Whether it is meant to stop at blocks; the kinds that pass through them clear it. */
    public boolean canCollide = true;

    /** Moves by the given amounts, as far as the blocks let it unless it passes through them (canCollide). */
    public void moveParticle(double dx, double dy, double dz) {
        if (this.canCollide) {
            this.moveAgainstBlocks(dx, dy, dz);
        } else {
            this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
            this.onGround = false;
        }
        this.particleX = this.posX;
        this.particleY = this.posY;
        this.particleZ = this.posZ;
    }

    public void remove() {
        this.setDead();
    }

    public void markDead() {
        this.setDead();
    }

    public void expire() {
        this.setDead();
    }

    public void markExpired() {
        this.setDead();
    }

    public void setColorRgb(float red, float green, float blue) {
        this.setParticleColor(red, green, blue);
    }

    public void setParticleSize(float width, float height) {
        this.setSize(width, height);
    }

    public void setBaseSize(float width, float height) {
        this.setSize(width, height);
    }

    public void setRandomRotation(float width, float height) {
        this.setSize(width, height);
    }

    public void setParticleTexture(float width, float height) {
        this.setSize(width, height);
    }

    public void setParticleTexture(EntryRef sprite) {
        this.particleTexture = sprite;
    }

    /** The sprite index under the name the drip particle sets it with. */
    public void applyDelta(int index) {
        this.setSpriteIndex(index);
    }

    /** Ends the particle. */
    public void resetState() {
        this.setDead();
    }

    public int getLight(float partialTicks) {
        return this.getBrightnessForRender(partialTicks);
    }

    /** Falls, drifts, slows, and dies of age. */
    @Override
    public void onUpdate() {
        this.prevPosX = this.prevX = this.lastTickPosX = this.posX;
        this.prevPosY = this.prevY = this.lastTickPosY = this.posY;
        this.prevPosZ = this.prevZ = this.lastTickPosZ = this.posZ;
        this.prevParticleX = this.prevPosX;
        this.prevParticleY = this.prevPosY;
        this.prevParticleZ = this.prevPosZ;
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setDead();
        }
        this.motionY -= 0.04D * this.particleGravity;
        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= 0.98D;
        if (this.onGround) {
            this.motionX *= 0.7D;
            this.motionZ *= 0.7D;
        }
    }

    @Override
    public void tick() {
        this.onUpdate();
    }

    /**
     * Draws the particle as a quad facing the camera. The five rotation values give the camera's
     * right and up directions: (rotX, rotXZ) for right, (rotYZ, rotXY) and rotZ for up.
     */
    public void renderParticle(BufferBuilder buffer, Entity2 viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        float minU = this.particleTextureIndexX / 16.0F;
        float maxU = minU + 0.0624375F;
        float minV = this.particleTextureIndexY / 16.0F;
        float maxV = minV + 0.0624375F;
        if (this.particleTexture != null) {
            minU = this.particleTexture.getMinU();
            maxU = this.particleTexture.getMaxU();
            minV = this.particleTexture.getMinV();
            maxV = this.particleTexture.getMaxV();
        }
        float size = 0.1F * this.particleScale;
        float x = (float) (this.prevPosX + (this.posX - this.prevPosX) * partialTicks - staticCameraX);
        float y = (float) (this.prevPosY + (this.posY - this.prevPosY) * partialTicks - staticCameraY);
        float z = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - staticCameraZ);
        GL11.glColor4f(this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(maxU, maxV);
        GL11.glVertex3f(x - rotX * size - rotXY * size, y - rotZ * size, z - rotYZ * size - rotXZ * size);
        GL11.glTexCoord2f(maxU, minV);
        GL11.glVertex3f(x - rotX * size + rotXY * size, y + rotZ * size, z - rotYZ * size + rotXZ * size);
        GL11.glTexCoord2f(minU, minV);
        GL11.glVertex3f(x + rotX * size + rotXY * size, y + rotZ * size, z + rotYZ * size + rotXZ * size);
        GL11.glTexCoord2f(minU, maxV);
        GL11.glVertex3f(x + rotX * size - rotXY * size, y - rotZ * size, z + rotYZ * size - rotXZ * size);
        GL11.glEnd();
    }

    public void renderParticle(RenderBuffer buffer, Entity2 viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        this.renderParticle((BufferBuilder) null, viewer, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    public void renderParticle(VertexBuffer buffer, Entity2 viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        this.renderParticle((BufferBuilder) null, viewer, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    public void renderParticle(VertexSink buffer, Entity2 viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        this.renderParticle((BufferBuilder) null, viewer, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    public void renderParticle(Tessellator tessellator, Entity2 viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        this.renderParticle((BufferBuilder) null, viewer, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
    }

    // ---- what the kinds override

    public float getAlpha(float partialTicks) {
        return this.particleAlpha;
    }

    public float getFade(float partialTicks) {
        return 1.0F - (this.particleAge + partialTicks) / this.particleMaxAge;
    }

    public int computeArgb(float partialTicks) {
        return ((int) (this.particleAlpha * 255.0F) << 24) | ((int) (this.particleRed * 255.0F) << 16)
                | ((int) (this.particleGreen * 255.0F) << 8) | (int) (this.particleBlue * 255.0F);
    }

    public int getPackedLight(float partialTicks) {
        return this.getBrightnessForRender(partialTicks);
    }

    public int getLightLevel(float partialTicks) {
        return this.getBrightnessForRender(partialTicks);
    }

    public int getRenderLayer(float partialTicks) {
        return this.getRenderType();
    }

    /** The render layer, under the name some particles give it. */
    public int w_() {
        return this.getRenderType();
    }
}
