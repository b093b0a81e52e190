/*
 * An item-textured particle drawn as a camera-facing quad. The constructors take the particle icon
 * for an item and metadata, make it white, copy gravity from a shared particle source and halve
 * its size. The velocity constructor then damps the inherited motion and adds the given speed.
 * renderParticle interpolates the position for the partial tick and emits four vertices textured
 * with one cell of the icon.
 */
package unnamed;

public class SpriteParticle extends Particle4
{
    public SettingsPanel shader;
    public FormattedText2 animation;
    public ColorData colorData;
    public LevelSelectionList uvBounds;
    public CountedEntry atlas;
    public DungeonRoom icon;
    
    public SpriteParticle(final World4 world, final double x, final double y, final double z, final ActionBase entry, final int meta) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.setParticleTexture(ParticleApi.getInstance().getItemRenderer().getItemModels().getParticleIcon(entry, meta));
        this.particleBlue = 1.0f;
        this.particleGreen = 1.0f;
        this.particleRed = 1.0f;
        this.particleGravity = StringTable3.PARTICLE_SOURCE.particleGravity;
        // Halving the scale also halves the drawn quad, because renderParticle multiplies every
        // corner offset by particleScale.
        this.particleScale /= 2.0f;
    }
    
    public SpriteParticle(final World4 world, final double x, final double y, final double z, final double xSpeedIn, final double ySpeedIn, final double zSpeedIn, final ActionBase entry, final int meta) {
        this(world, x, y, z, entry, meta);
        // Each factor pair multiplies to about 0.1, so the starting motion drops to a tenth before
        // the requested speed is added; a motionX of 0.5 becomes 0.05 plus xSpeedIn.
        this.motionX *= 0.2500000037252903 * 0.4;
        this.motionY *= 1.8 * 0.05555555638339784;
        this.motionZ *= 0.7111111111111111 * 0.1406250020954758;
        this.motionX += xSpeedIn;
        this.motionY += ySpeedIn;
        this.motionZ += zSpeedIn;
    }
    
    public SpriteParticle(final World4 world, final double x, final double y, final double z, final ActionBase entry) {
        // The mask evaluates to 0, so this overload uses metadata 0.
        this(world, x, y, z, entry, 0x18 & 0xa44);
    }
    
    @Override
    public int w_() {
        // The mask evaluates to 1.
        return 0x43a1 & ~0x6ffe;
    }
    
    @Override
    public void renderParticle(final BufferBuilder worldRendererIn, final Entity2 entityIn, final float partialTicks, final float rotationX, final float rotationZ, final float rotationYZ, final float rotationXY, final float rotationXZ) {
        // These are the coordinates used when there is no texture: the factors reduce to a
        // rotation divided by 4, a divisor of 16 and a cell width of 0.015609375 in each
        // direction.
        float minU = (this.spriteU + this.particleRotation / (0.68292683f * 5.857143f)) / (1.0333333f * 15.483871f);
        float maxU = minU + 0.6969697f * 0.02239606f;
        float minV = (this.spriteV + this.particleRotationSpeed / (1.7083334f * 2.3414633f)) / (0.35714287f * 44.8f);
        float maxV = minV + 0.0018363971f * 8.5f;
        // The factors multiply to about 0.1, so the quad's half-extent is a tenth of
        // particleScale.
        final float scale = 0.19772728f * 0.50574714f * this.particleScale;
        if (this.particleTexture != null) {
            // Picks one cell of a 4 by 4 grid on the icon, since each factor pair reduces to
            // value/4*16; a particleRotation of 2 gives U from 8 to 12 on the 0 to 16 scale.
            minU = this.particleTexture.getInterpolatedU((double)(this.particleRotation / (3.5625f * 1.122807f) * (13.584906f * 1.1777778f)));
            maxU = this.particleTexture.getInterpolatedU((double)((this.particleRotation + 1.0f) / (1.3684211f * 2.9230769f) * (18.0f * 0.8888889f)));
            minV = this.particleTexture.getInterpolatedV((double)(this.particleRotationSpeed / (0.6f * 6.6666665f) * (0.030303031f * 528.0f)));
            maxV = this.particleTexture.getInterpolatedV((double)((this.particleRotationSpeed + 1.0f) / (1.0571429f * 3.783784f) * (0.125f * 128.0f)));
        }
        // Blends the previous and current positions by partialTicks and subtracts the camera
        // position, so the vertices are camera-relative.
        final float x = (float)(this.prevPosX + (this.posX - this.prevPosX) * partialTicks - staticCameraX);
        final float y = (float)(this.prevPosY + (this.posY - this.prevPosY) * partialTicks - staticCameraY);
        final float z = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - staticCameraZ);
        final int brightness = this.getBrightnessForRender(partialTicks);
        // Both masks reduce to 0xFFFF, so sky light is the high 16 bits and block light the low
        // 16; a brightness of 0x00F000A0 gives 240 and 160.
        final int skyLight = brightness >> 16 & (0x9851ffff & 0x2228ffff);
        final int blockLight = brightness & (0x701ffff & 0x3002ffff);
        
        // The corners are offset along the camera's rotation axes and paired with the min and max
        // U and V so the cell maps upright; alpha is fixed at 1.
        worldRendererIn.pos(x - rotationX * scale - rotationXY * scale, y - rotationZ * scale, z - rotationYZ * scale - rotationXZ * scale).tex(minU, maxV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(skyLight, blockLight).endVertex();
        worldRendererIn.pos(x - rotationX * scale + rotationXY * scale, y + rotationZ * scale, z - rotationYZ * scale + rotationXZ * scale).tex(minU, minV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(skyLight, blockLight).endVertex();
        worldRendererIn.pos(x + rotationX * scale + rotationXY * scale, y + rotationZ * scale, z + rotationYZ * scale + rotationXZ * scale).tex(maxU, minV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(skyLight, blockLight).endVertex();
        worldRendererIn.pos(x + rotationX * scale - rotationXY * scale, y - rotationZ * scale, z + rotationYZ * scale - rotationXZ * scale).tex(maxU, maxV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(skyLight, blockLight).endVertex();
    }
}
