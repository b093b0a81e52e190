package unnamed;

/**
 * The small fireball a blaze shoots: an entity it hits takes 5 fire damage and burns for 5 seconds;
 * a block it hits gets fire on the face it struck, where that spot is air. Either way it is gone.
 */
public class ProfileRef extends BaseEntity {

    public ProfileRef(World4 world) {
        super(world);
        this.setSize(0.3125F, 0.3125F);
    }

    public ProfileRef(World4 world, AnimatedEntity shooter, double accelX, double accelY, double accelZ) {
        super(world, shooter, accelX, accelY, accelZ);
        this.setSize(0.3125F, 0.3125F);
    }

    public ProfileRef(World4 world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z, accelX, accelY, accelZ);
        this.setSize(0.3125F, 0.3125F);
    }

    @Override
    public void onImpact(RenderContext hit) {
        if (this.world.isClientSide) {
            return;
        }
        if (hit.source != null) {
            ItemConfig source = ItemConfig.fromOptional(this, this.animated);
            if (hit.source.attackEntityFrom(source, 5.0F)) {
                hit.source.setFire(5);
            }
        } else if (hit.owner != null && hit.offset != null) {
            BlockPos firePos = hit.owner.offset(hit.offset);
            if (this.world.isAirBlock(firePos)) {
                this.world.setBlockState(firePos, Blocks.FIRE.getDefaultState());
            }
        }
        this.setDead();
    }
}
