/*
 * A task aimed at the owner's attack target within radius. isReady stores a path point toward the
 * target, onRelease sends the navigator there with maxDistance as the last argument, isVisible
 * holds while a path exists and the target is alive and in range, and onReset drops the target.
 */
package unnamed;

public class RaySearchTask extends AbstractLevelTask {
    /**
     * resultX, targetX and targetY hold the found point's y, x and z; onRelease passes them back
     * in x, y, z order.
     */
    public double resultX;
    public TaskNode resultNode;
    public TameableEntity world;
    public float radius;
    public double targetX;
    public double targetY;
    public AnimatedEntity hit;
    public double maxDistance;

    @Override
    public void onRelease() {
        world.getNavigator().moveTo(targetX, this.resultX, targetY, maxDistance);
    }

    @Override
    public boolean isReady() {
        this.hit = this.world.getAttackTarget();

        // The result is false with no target, when the target lies beyond radius, or when findPath
        // gives null. Squared distances are compared, so no square root is needed. Only a found
        // point gives true.
        if (this.hit == null) {
            return (0x9d0 & ~0x5ff1) != 0;
        } else if (this.hit.distanceSqTo(this.world) > this.radius * this.radius) {
            return (0x2683 & 0x1110) != 0;
        } else {
            Vector32 path = RenderContext2.findPath(
                    this.world,
                    0x59e & 0xa30,
                    0x1237 & ~0x7eb8,
                    new Vector32(this.hit.posX, this.hit.posY, this.hit.posZ)
            );
            if (path == null) {
                return (0x8b4 & 0x1600) != 0;
            } else {
                this.targetX = path.x;
                this.resultX = path.y;
                this.targetY = path.z;
                return ((0x85 & 1) != 0);
            }
        }
    }

    @Override
    public void onReset() {
        hit = null;
    }

    @Override
    public boolean isVisible() {
        // hit is set by isReady and cleared by onReset, so this check assumes isReady found a
        // target.
        return !this.world.getNavigator().noPath()
                && hit.isEntityAlive()
                && hit.distanceSqTo(this.world) < this.radius * this.radius ? (0x4423 & 0x2081) != 0 : (0x172e & 0x800) != 0;
    }

    public RaySearchTask(TameableEntity world, double maxDistance, float radius) {
        this.world = world;
        this.maxDistance = maxDistance;
        this.radius = radius;
        setLevel(~0x33fe & 0xb5);
    }
}
