package unnamed;

/**
 * Lit TNT: it hops up, falls, slows on the ground and goes off with a blast of size 4 when its
 * fuse (80 ticks unless the lighter shortens it) runs out. The one who lit it is the blast's source.
 */
public class EntityStub extends Entity2 implements Vehicle2 {
    public Entity2 igniter;
    /** Ticks left before it goes off. */
    public int fuse;

    /** As the entity list makes it (a lit TNT read from its chunk or sent to a client). */
    public EntityStub(World4 world) {
        super(world);
        this.setSize(0.98F, 0.98F);
        this.fuse = 80;
    }

    public EntityStub(World4 world, double x, double y, double z, Entity2 igniter) {
        this(world);
        this.setPosition(x, y, z);
        double angle = Math.random() * Math.PI * 2.0D;
        this.motionX = -Math.sin(angle) * 0.02D;
        this.motionY = 0.2D;
        this.motionZ = -Math.cos(angle) * 0.02D;
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.igniter = igniter;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        this.motionY -= 0.04D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= 0.98D;
        if (this.onGround) {
            this.motionX *= 0.7D;
            this.motionZ *= 0.7D;
            this.motionY *= -0.5D;
        }
        if (this.fuse-- <= 0) {
            this.setDead();
            if (!this.world.isRemote) {
                this.world.createExplosion(this, this.posX, this.posY + this.height / 16.0F, this.posZ, 4.0F, true);
            }
        }
    }

    /** The living one who lit it, whom the blast counts as its source; null for any other igniter. */
    public AnimatedEntity getCreature() {
        return this.igniter instanceof AnimatedEntity ? (AnimatedEntity) this.igniter : null;
    }
}
