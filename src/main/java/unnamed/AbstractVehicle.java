package unnamed;

/** Base of the mobs that fly rather than walk; the mob class carries the behaviour. */
public abstract class AbstractVehicle extends Mob {
    /** Raw fish (item 349): what tempts, tames and breeds the ocelot (Creeper). */
    public static ActionBase BREEDING_ITEM = ActionBase.fromId(349);
    /** What the ocelot drops when it dies: nothing, as no item for it is named anywhere in the project. */
    public static ActionBase DROPPED_ITEM = null;

    public AbstractVehicle(World4 world) {
        super(world);
    }

    // The drop item and the group size under the names the flying mobs override them by.

    @Override
    public ActionBase getTemplate() {
        return this.getKind();
    }

    public ActionBase getKind() {
        return super.getTemplate();
    }

    @Override
    public int getMaxGroupSize() {
        return this.getMaxAge();
    }

    public int getMaxAge() {
        return super.getMaxGroupSize();
    }
}
