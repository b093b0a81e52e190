package unnamed;

/** Base of the mobs that fly rather than walk; the mob class carries the behaviour. */
public abstract class AbstractVehicle extends Mob {
    /** Raw fish (item 349): what tempts, tames and breeds the ocelot (Creeper). */
    public static ActionBase BREEDING_ITEM = ActionBase.fromId(349);

    public AbstractVehicle(World4 world) {
        super(world);
    }
}
