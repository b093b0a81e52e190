package unnamed;

/** Base of the mobs that live apart from the rest: ambient and water creatures. */
public abstract class AbstractLivingEntity extends Mob {
    public AbstractLivingEntity(World4 world) {
        super(world);
    }
}
