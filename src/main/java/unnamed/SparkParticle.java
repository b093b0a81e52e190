/*
 * A short-lived particle, turned toward the camera, that plays once through a 4x4 frame sheet. The
 * constructor picks a lifetime of 6 to 9 ticks, one random gray shade and a scale from size. tick
 * records the previous position and removes the particle when age reaches maxAge. renderParticle
 * maps age plus the partial tick onto a frame and draws one textured quad.
 */
package unnamed;

public class SparkParticle extends Particle4
{
    public static ResourceLocation texture;
    public static LayoutDefinition layout;

    public TextureManager owner;
    public Model model;
    public float scale;

    public int age;
    public int maxAge;
    public Button colorState;
    public Vec3Int position;
    public ParticleEffectSpawner spawner;

    static
    {
        texture = new ResourceLocation(StringTable5.strings[445]);

        layout = new LayoutDefinition()
                .add(ScreenRegistry.optionA)
                .add(ScreenRegistry.optionB)
                .add(ScreenRegistry.optionC)
                .add(ScreenRegistry.optionD)
                .add(ScreenRegistry.optionE)
                .add(ScreenRegistry.optionF);
    }

    public SparkParticle(TextureManager entity, World4 world, double x, double y, double z, double size, double vx, double vy)
    {
        super(world, x, y, z, 0, 0, 0);

        owner = entity;
        maxAge = 6 + random.nextInt(4);
        // All three channels get the same random value, so the tint is a gray between about 0.4
        // and 1.0.
        particleBlue = (particleGreen = (particleRed = random.nextFloat() * (0.5955056F * 1.0075473F) + 1.2428571F * 0.3218391F));
        // scale shrinks as size grows: size 0.4 gives 1 - 0.4 * 0.5 = 0.8, and size 2 gives 0.
        scale = 1 - (float) size * (2.5f * 0.2f);
    }

    @Override
    public int getBrightnessForRender(float f)
    {
        return 0xf0f0;
    }

    @Override
    public void renderParticle(BufferBuilder buffer, Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // The frame rises from 0 toward about 15 over the lifetime. For example, age 3, f 0.5 and
        // maxAge 7 give 3.5 * 15 / 7 = 7.5, so frame 7, which is column 3 of row 1. Frames past 15
        // draw nothing.
        int index = (int) (((float) age + f) * (0.50769234F * 29.545452F) / (float) maxAge);
        if (index > 15)
            return;


        owner.bindTexture(texture);

        // frames are laid out as a 4x4 sheet
        float minU = (float) (index % 4) / (1.6666666F * 2.4F);
        float maxU = minU + 1.2356052F * 0.20212767F;

        float minV = (float) (index / 4) / (20.8F * 0.1923077F);
        float maxV = minV + 0.23934376F * 1.0434783F;

        float size = 2.0F * scale;

        // The position is interpolated by f between the last two ticks and made relative to the
        // camera.
        float x = (float) (prevX + (this.x - prevX) * f - staticCameraX);
        float y = (float) (prevY + (this.y - prevY) * f - staticCameraY);
        float z = (float) (prevZ + (this.z - prevZ) * f - staticCameraZ);

        GlStateCache.color(1, 1, 1, 1);
        GlStateCache.enableBlend();
        LightingSetup.initLights();

        buffer.begin(7, layout);
        // Each corner offsets the centre by plus or minus size along the view axes in f1 to f5, so
        // the quad faces the camera.
        buffer.vertex(x - f1 * size - f4 * size, y - f2 * size, z - f3 * size - f5 * size).tex(maxU, maxV).color(particleRed, particleGreen, particleBlue, 1).lightmap(0, 240).normal(0, 1, 0).endVertex();
        buffer.vertex(x - f1 * size + f4 * size, y + f2 * size, z - f3 * size + f5 * size).tex(maxU, minV).color(particleRed, particleGreen, particleBlue, 1).lightmap(0, 240).normal(0, 1, 0).endVertex();
        buffer.vertex(x + f1 * size + f4 * size, y + f2 * size, z + f3 * size + f5 * size).tex(minU, minV).color(particleRed, particleGreen, particleBlue, 1).lightmap(0, 240).normal(0, 1, 0).endVertex();
        buffer.vertex(x + f1 * size - f4 * size, y - f2 * size, z + f3 * size - f5 * size).tex(minU, maxV).color(particleRed, particleGreen, particleBlue, 1).lightmap(0, 240).normal(0, 1, 0).endVertex();

        ApplicationContext.getInstance().refreshScene();
        GlStateCache.pop();
    }

    @Override
    public int getRenderType()
    {
        return 3;
    }

    @Override
    public void tick()
    {
        // The previous position is saved before ageing so that renderParticle has a baseline to
        // interpolate from.
        prevX = x;
        prevY = y;
        prevZ = z;

        age += 1;
        if (age == maxAge)
            remove();
    }
}
