/*
 * A thrown physics entity. On each update it sends a packet describing itself and its thrower to
 * the context's source, emits eight particles at its position, and calls spawnNow on the server
 * side.
 */
package unnamed;

public class BurstParticle extends PhysicsEntity
{
    public RoomPiece4 room;
    public SpawnRule2 spawnRule;
    public EntityHolder holder;

    public BurstParticle(World4 world, AnimatedEntity c)
    {
        super(world, c);
    }

    public BurstParticle(World4 world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    public void update(RenderContext context)
    {
        if(context.source != null)
        {
            // Evaluates to 0; it becomes 3 when the source is a BatEntity.
            int flag = 0x702E & 0x140;

            if(context.source instanceof BatEntity)
            {
                flag = 0x130B & 0x4093;
            }

            context.source.sendPacket(ItemConfig.fromEntity(this, this.getThrower()), flag);
        }

        // n runs from 0 to 7, giving eight particles with zero velocity and an empty parameter
        // array.
        for(int n = ~0x5F97 & 0x5704; n < (0x4019 & ~0x65B7); n++)
        {
            world.spawnParticle(ParticleType.particleType, this.posX, this.posY, this.posZ, 0.0D, 0.0D, 0.0D, new int[~0x7FEE & 0x5700]);
        }

        if(!world.isRemote)
        {
            spawnNow();
        }
    }

    public BurstParticle(World4 world)
    {
        super(world);
    }
}
