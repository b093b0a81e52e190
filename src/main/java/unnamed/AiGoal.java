package unnamed;

/**
 * A mob's goal about a door in its way: owner is the mob, watchKey the door's position and selector
 * the door block. The goal ends once the mob has walked through the door; subclasses say what is
 * done to the door meanwhile.
 */
public abstract class AiGoal {
    public Host owner;
    public Vector3 watchKey = Vector3.ZERO;
    public DoorBlock selector;
    /** Set once the mob stands on the far side of the door from where it started. */
    public boolean passed;
    public double startDx;
    public double startDz;

    public AiGoal(Host owner) {
        this.owner = owner;
    }

    /** Usable when a door stands at the mob's feet or one block before it, in the way it faces. */
    public boolean canUse() {
        Vector3 feet = new Vector3(this.owner);
        Vector3 ahead = feet.offset(Direction.fromYaw(this.owner.yaw));
        for (Vector3 pos : new Vector3[] {feet, ahead}) {
            Block block = this.owner.world.getBlockState(pos).getBlock();
            if (block instanceof DoorBlock door) {
                this.watchKey = pos;
                this.selector = door;
                return true;
            }
        }
        return false;
    }

    public boolean canContinue() {
        return !this.passed;
    }

    public void start() {
        this.passed = false;
        this.startDx = this.watchKey.getX() + 0.5D - this.owner.posX;
        this.startDz = this.watchKey.getZ() + 0.5D - this.owner.posZ;
    }

    /** The mob has passed the door when its offset to the door's centre points the other way. */
    public void tick() {
        double dx = this.watchKey.getX() + 0.5D - this.owner.posX;
        double dz = this.watchKey.getZ() + 0.5D - this.owner.posZ;
        if (this.startDx * dx + this.startDz * dz < 0.0D) {
            this.passed = true;
        }
    }

    public void stop() {
    }
}
