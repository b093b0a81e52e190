package unnamed;

/** Base of the mobs that fly rather than walk; the mob class carries the behaviour. */
public abstract class AbstractVehicle extends Mob {
    public AbstractVehicle(World4 world) {
        super(world);
    }
}
