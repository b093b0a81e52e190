/*
 * Draws spawnData's entity flying from its spawn position toward a moving target for a few ticks,
 * then removes the particle. tick advances age and removes the particle when age reaches maxAge.
 * renderParticle turns age plus partialTicks into a squared progress fraction and places the
 * entity between its spawn point and the target's interpolated position, raised by scale. It then
 * draws it through renderer relative to the camera.
 */
package unnamed;

public class FloatingItem extends Particle4
{
    public AsyncFileWriter physics;
    public Entity2 target;
    public int maxAge;
    public ElementHolder owner;
    public float scale;
    public StackableEntity shape;
    public static String classId = "CL_00000930";
    public RenderContext3 renderer = ParticleApi.getManager().createRenderer();
    public Entity2 spawnData;
    public int age;
    public BoundingBox bounds;
    public ValueWrapper velocity;
    public WeightedEntry motion;

    @Override
    public void tick()
    {
        // The mask evaluates to 1, so age grows by one per tick, and with maxAge 3 the particle is
        // removed on its third tick.
        this.age += ~15606 & 5;

        if (this.age == this.maxAge)
        {
            this.remove();
        }
    }

    public FloatingItem(World4 world, Entity2 spawnData, Entity2 target, float scale)
    {
        super(world, spawnData.posX, spawnData.posY, spawnData.posZ, spawnData.motionX, spawnData.motionY, spawnData.motionZ);
        this.spawnData = spawnData;
        this.target = target;
        // Evaluates to 3, so the flight lasts three ticks.
        this.maxAge = 9747 & 6251;
        this.scale = scale;
    }

    @Override
    public int getRenderType()
    {
        // Evaluates to 3.
        return 24643 & 1539;
    }

    @Override
    public void renderParticle(BufferBuilder buffer, Entity2 viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ)
    {
        // Evaluates to 0, and the value is only replaced and later restored when
        // GameClient.isEnabled(), so both checks must stay paired.
        int previousState = 28800 & 13;

        if (GameClient.isEnabled())
        {
            previousState = Defaults.defaultState;
            Defaults.setEntity(this.spawnData);
        }

        // Squaring makes the flight start slowly: age 1 with partialTicks 0.5 gives 1.5 / 3 = 0.5,
        // squared 0.25, so the entity sits a quarter of the way to the target.
        float progress = (this.age + partialTicks) / this.maxAge;
        progress *= progress;
        double x = this.spawnData.posX;
        double y = this.spawnData.posY;
        double z = this.spawnData.posZ;
        // The target is interpolated between its last and current tick positions so the endpoint
        // moves smoothly within a tick.
        double targetX = this.target.lastTickPosX + (this.target.posX - this.target.lastTickPosX) * partialTicks;
        double targetY = this.target.lastTickPosY + (this.target.posY - this.target.lastTickPosY) * partialTicks + this.scale;
        double targetZ = this.target.lastTickPosZ + (this.target.posZ - this.target.lastTickPosZ) * partialTicks;
        x += (targetX - x) * progress;
        y += (targetY - y) * progress;
        z += (targetZ - z) * progress;
        int brightness = this.getBrightnessForRender(partialTicks);
        // Both masks evaluate to 65536, so skyLight is the low 16 bits of brightness and
        // blockLight the bits above them.
        int skyLight = brightness % (11337728 & -704540599);
        int blockLight = brightness / (1350632452 & 676950482);
        GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, skyLight / 1.0F, blockLight / 1.0F);
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        // Subtracting the camera position gives coordinates relative to the viewer, which the
        // renderer expects.
        double renderX = x - staticCameraX;
        double renderY = y - staticCameraY;
        double renderZ = z - staticCameraZ;
        this.renderer.renderItem(this.spawnData, (float)renderX, (float)renderY, (float)renderZ, this.spawnData.yaw, partialTicks);

        if (GameClient.isEnabled())
        {
            Defaults.setState(previousState);
        }
    }
}
