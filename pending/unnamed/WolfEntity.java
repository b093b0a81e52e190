package unnamed;

/** The spawner cart the cart factory makes: the first-commit spawner cart MobEntity (its spawner logic reads the cart's world and position). */
public class WolfEntity extends MobEntity {
    public WolfEntity(World4 world) {
        super(world);
    }

    public WolfEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.THIRD;
    }
}
