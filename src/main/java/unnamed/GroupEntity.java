package unnamed;

/** A thrown entity the entity registry makes by its name and id; it flies as any thrown entity does. */
public class GroupEntity extends PhysicsEntity {
    public GroupEntity(World4 world) {
        super(world);
        this.width = this.height = 0.25F;
    }

    /** The pearl thrown by the item (PearlItem). */
    public GroupEntity(World4 world, AnimatedEntity thrower) {
        super(world, thrower);
    }

    /** Where it hits, its thrower (in this world) arrives and takes 5 fall damage; the pearl is gone. */
    @Override
    public void update(RenderContext hit) {
        AnimatedEntity thrower = this.getThrower();
        if (hit.source != null) {
            hit.source.damage(ItemConfig.wrapPair(this, thrower), 0.0F);
        }
        if (!this.world.isRemote) {
            if (thrower != null && thrower.world == this.world) {
                thrower.teleport(this.posX, this.posY, this.posZ, thrower.rotationYaw, thrower.rotationPitch);
                thrower.fallDistance = 0.0F;
                thrower.attackEntityFrom(ItemConfig.SPECIAL_CONFIG, 5.0F);
            }
            this.spawnNow();
        }
    }
}
