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

    /** It flies where its move helper aims it (given up when a wall or the ground stops it), with no gravity, its motion easing off in the air. */
    @Override
    public void moveByAi() {
        MoveHelper helper = this.getMoveHelper();
        double dx = helper.targetX - this.posX, dy = helper.targetY - this.posY, dz = helper.targetZ - this.posZ;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        helper.hasTarget &= !this.collidedHorizontally && !this.onGround;
        if (helper.hasTarget && distance > 1.0D) {
            this.motionX += dx / distance * 0.02D;
            this.motionY += dy / distance * 0.02D;
            this.motionZ += dz / distance * 0.02D;
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.91D;
        this.motionY *= 0.91D;
        this.motionZ *= 0.91D;
    }

    /** A flier takes no fall damage. */
    @Override
    public void fall(float distance, float damageMultiplier) {
    }
}
