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
}
