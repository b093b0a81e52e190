package unnamed;

/** Base of the small passive mobs that keep to the ground; the mob class carries the behaviour. */
public abstract class AbstractMob extends Mob {
    public AbstractMob(World4 world) {
        super(world);
    }
}
