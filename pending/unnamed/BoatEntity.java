package unnamed;

/** The cart that carries a chest; village pieces place it loaded on their rails. */
public class BoatEntity extends AbstractEntity2 {
    public BoatEntity(World4 world) {
        super(world);
    }

    public BoatEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.FIRST;
    }
}
