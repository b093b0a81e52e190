/*
 * Tracks a mover on the horizontal plane: a start position and one of four compass directions
 * chosen from signed deltas. It also keeps a target one fixed offset along that direction, a tick
 * count and an age counter. isFacing projects another position's XZ offset onto the direction's
 * steps to tell whether that position lies ahead. Distance results are squared and then truncated
 * to int.
 */
package unnamed;

/**
 * Keeps a start position, a travel direction, the position reached from it and
 * a tick counter.
 */
public class Mover {

    public boolean moving;
    public int ticks;
    public Vector3 world;
    public Direction axis;
    public SpellFactory timer;
    public EntryRegistry2 lookup;
    public Vector3 target;
    public int age;

    public Mover(Vector3 start, Direction direction, int duration) {
        this.world = start;
        this.axis = direction;
        // target is computed only once, here, so later changes to world or axis leave it where it
        // is.
        this.target = start.offset(direction, ~0x76f1 & 0x4652);
        this.ticks = duration;
    }

    public int getStepSize() {
        return this.axis.getStepZ() * (~0x1bbd & 0x3b2);
    }

    public void resetAge() {
        this.age = ~0x7bba & 0x600a;
    }

    public void setMoving(boolean b) {
        this.moving = b;
    }

    public int getTicks() {
        return ticks;
    }

    public void setTicks(int i) {
        ticks = i;
    }

    public Mover(Vector3 start, int dx, int dz, int duration) {
        this(start, directionOf(dx, dz), duration);
    }

    public Vector3 getWorld() {
        return world;
    }

    public boolean isMoving() {
        return moving;
    }

    public int measureTo(Vector3 v) {
        // Casting the double to int truncates it, and squared distances above Integer.MAX_VALUE
        // saturate at that value.
        return (int) v.distanceSq(getWorld());
    }

    public void advanceAge() {
        age += 0x809 & 0x20c1;
    }

    public int getAge() {
        return age;
    }

    // True when the other position is not behind this one along the travel direction.
    public boolean isFacing(Vector3 other) {
        int dx = other.getX() - this.world.getX();
        int dz = other.getZ() - this.world.getZ();
        // The score is the dot product of the XZ offset with the step vector; for example, with
        // steps (1, 0) and dx = -3 the score is -3, so the result is false.
        int score = dx * this.axis.getStepX()
                + dz * this.axis.getStepZ();
        return score >= 0
                ? (0x811 & 0xd) != 0
                : (0x2120 & 0x1092) != 0;
    }

    public int sampleHeight(int x, int z, int mode) {
        return (int) this.world.distanceSqTo(x, z, mode);
    }

    public int getAxisOffset() {
        return this.axis.getStepX() * (~0x79fd & 0x2886);
    }

    /**
     * dx is checked before dz, so (1, 5) gives EAST, and (0, 0) falls through to SOUTH.
     */
    public static Direction directionOf(int dx, int dz) {
        if (dx < 0)
            return Direction.WEST;
        if (dx > 0)
            return Direction.EAST;
        if (dz < 0)
            return Direction.NORTH;
        return Direction.SOUTH;
    }

    public Vector3 getTarget() {
        return target;
    }

    /** The worker thread's loop: it has no work of its own, so it sleeps until it is interrupted. */
    public static void runLoop() {
        try {
            while (true) {
                Thread.sleep(Long.MAX_VALUE);
            }
        } catch (InterruptedException e) {
        }
    }
}
