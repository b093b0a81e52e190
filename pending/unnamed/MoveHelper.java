package unnamed;

/** Where a mob is told to move and how fast; it stays updating until the mob takes the target. */
public class MoveHelper {
    public Mob mob;
    public double targetX;
    public double targetY;
    public double targetZ;
    public double speed;
    public boolean updating;

    public MoveHelper(Mob mob) {
        this.mob = mob;
    }

    public void moveTo(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.updating = true;
    }

    public boolean isUpdating() {
        return this.updating;
    }
}
