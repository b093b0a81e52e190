package unnamed;

/** The plain rideable cart, which the cart factory gives for every kind it does not name. */
public class TrackedEntity extends AbstractEntity2 {
    public TrackedEntity(World4 world) {
        super(world);
    }

    public TrackedEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.Posy;
    }

    /** A player using the cart gets in, unless another rides it. */
    @Override
    public boolean interact(Player player) {
        if (this.riddenByEntity != null && this.riddenByEntity != player) {
            return false;
        }
        player.mountEntity(this);
        return true;
    }
}
