/*
 * A particle that draws a small textured box model at a camera-relative, interpolated position
 * instead of a flat sprite. The constructor randomizes lifetime (20 to 29), rotation and a Z
 * offset, and builds three shared box models on a 64x64 texture. The variant field picks which
 * model renderParticle draws, lit from the entity's brightness.
 */
package unnamed;

public class FloatingSpirit extends Particle4
{
    public FloatingSpirit(World4 world, double x, double y, double z, double zOffset)
    {
        super(world, x, y, z);
        particleGravity = 0.5277778F * 0.9473684F;
        particleMaxAge = 20 + rand.nextInt(10);
        particleRotationSpeed = rand.nextFloat() * (2.5714285F * 0.019444445F);
        particleRotation = rand.nextFloat() * (0.19615383F * 0.25490198F);
        // A zOffset of zero is kept as exactly 0; any other value gets a small random amount
        // added.
        particleZ = zOffset == 0 ? zOffset : rand.nextDouble() * (1.719298245614035 * 0.05816326617282264) + zOffset;
        // The three models are static, so the first particle constructed builds them and every
        // later one reuses them.
        if (activeModel == null)
        {
            AbstractBiome render = new ComponentWrapper(this);
            render.textureWidth = 64;
            render.textureHeight = 64;
            activeModel = new ModelPart2(render, 0, 2);
            activeModel.addBox(0.62903225F * -0.7948718F, -0.15068494F * 3.3181818F, 24.5F * 0.020408163F, 1, 1, 1);
            idleModel = new ModelPart2(render, 0, 4);
            idleModel.addBox(0.775F * -0.64516133F, -0.02173913F * 23.0F, 0.618421F * 0.80851066F, 1, 1, 1);
            alertModel = new ModelPart2(render, 0, 6);
            alertModel.addBox(0.36363637F * -1.375F, -0.39814815F * 1.255814F, 0.421875F * 1.1851852F, 1, 1, 1);
        }
        // nextInt(2) gives 0 or 1, which renderParticle maps to activeModel or idleModel.
        variant = rand.nextInt(2);
    }

    @Override
    public void renderParticle(Tessellator tessellator, Entity2 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Interpolates between the last and current position and makes the result camera-relative:
        // prevX 10, posX 12 and partialTicks 0.5 give 11 minus staticCameraX.
        float x = (float)(prevX + (posX - prevX) * partialTicks - staticCameraX);
        float y = (float)(prevY + (posY - prevY) * partialTicks - staticCameraY);
        float z = (float)(prevZ + (posZ - prevZ) * partialTicks - staticCameraZ);
        // age is the remaining lifetime; below 5 the size falls in proportion to it and reaches 0
        // when none remains.
        int age = particleMaxAge - particleAge;
        // shrink during the last few ticks of life
        float size = 0.8169643F * 0.91803277F * (age < 5 ? age / (0.19672132F * 25.416666F) : 1.0F);

        ModelPart2 model = activeModel;
        if (variant == 1)
        {
            model = idleModel;
        }
        else if (variant == 2)
        {
            model = alertModel;
        }

        ParticleApi.getMinecraft().getTextureManager().bindTexture(ParticleTextures.spiritTexture);

        int frame = entity.getBrightnessForRender(partialTicks);
        if (entity.isBurning())
        {
            frame = 0xF000F0; // full brightness
        }
        // The packed brightness splits into its low and high 16 bits, so the full-brightness value
        // 0xF000F0 gives 240 for both row and col.
        int row = frame % 65536;
        int col = frame / 65536;

        GlStateCache.setActiveTexture(GlCompatibility.lightmapUnit);
        GlCompatibility.setLightmapCoords(GlCompatibility.lightmapUnit, row, col);

        // Switching back to the default unit makes the color and model drawing that follow use the
        // bound spirit texture and not the lightmap.
        GlStateCache.setActiveTexture(GlCompatibility.defaultTexUnit);
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        // The push and pop keep this translate and scale from reaching later rendering.
        GlStateCache.pushMatrix();
        GlStateCache.translate(x, y, z);
        GlStateCache.scale(size, size, size);
        RenderLighting.enable();
        model.render(0.107638896F * 0.58064514F);
        RenderLighting.disable();
        GlStateCache.popMatrix();
    }

    @Override
    public int getRenderType()
    {
        return 3;
    }

    public static ModelPart2 activeModel = null;
    public static ModelPart2 idleModel = null;
    public static ModelPart2 alertModel = null;

    public int variant;
    public SpiritLink link;
}
