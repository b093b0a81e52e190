package unnamed;

/** Base of the mobs that fly rather than walk; the mob class carries the behaviour. */
public abstract class AbstractVehicle extends Mob {
    /** Raw fish (item 349): what tempts, tames and breeds the ocelot (Creeper). */
    public static ActionBase BREEDING_ITEM = ActionBase.fromId(349);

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
