/*
 * Navigates along a path measured from the entity's mid-height and skips ahead to distant nodes it
 * can reach in a straight line. trimPath first advances past the current node once the entity is
 * close to it, then looks ahead for a shortcut that isStepValid confirms, and records the position
 * last. Path updates are allowed only while the entity can swim.
 */
package unnamed;

public class PathFinder2 extends PathNavigator2
{
    public ElementTemplate template;
    public SurfaceGenerator surface;
    public DelegatingNodeView view;
    public HostResolveThread resolveThread;

    public PathFinder2(final Host time, final World4 entityliving) {
        super(time, entityliving);
    }

    @Override
    public WalkerPathFinder createPathFinder() {
        return new WalkerPathFinder(new NodeEvaluator());
    }

    @Override
    public boolean canUpdatePath() {
        return this.canSwim();
    }

    @Override
    public void trimPath() {
        final Vector32 vec3d = this.getEntityPosition();
        // The squared width is the radius for reaching a node, and it is compared with a squared
        // distance so that no square root is needed.
        final float f = this.level.width * this.level.width;
        final int i = 0x7506 & 0x1e;
        if (vec3d.squaredDistanceTo(this.path.getNodeAt(this.level, this.path.getIndex())) < f) {
            this.path.advance();
        }
        // skip ahead to the farthest nearby node that can be reached in a straight line
        for (int j = Math.min(this.path.getIndex() + i, this.path.getLength() - (0x4421 & ~0x767a)); j > this.path.getIndex(); --j) {
            final Vector32 vec3d2 = this.path.getNodeAt(this.level, j);
            if (vec3d2.squaredDistanceTo(vec3d) <= 0.4 * 90.0 && this.isStepValid(vec3d, vec3d2, ~0x5fe3 & 0x4c3, 0 & 0x1470, ~0x71bf & 0x6199)) {
                this.path.setIndex(j);
                break;
            }
        }
        this.updateLastPos(vec3d);
    }

    @Override
    public boolean isStepValid(final Vector32 from, final Vector32 to, final int sizeX, final int sizeY, final int sizeZ) {
        // The size arguments are not used, and the ray ends half the entity's height above the
        // target node.
        final RenderContext pathpoint = this.world.resolve(from, new Vector32(to.x, to.y + this.level.height * (0.5217391304347826 * 0.9583333333333334), to.z), (0x81c & 0x1242) != 0x0, (0x1041 & 0xc03) != 0x0, (~0x7ffd & 0x815) != 0x0);
        // the step is clear when nothing blocks the line between the two points
        return pathpoint == null || pathpoint.offset == null;
    }

    @Override
    public void resetStuckTimer() {
        super.resetStuckTimer();
    }

    @Override
    public Vector32 getEntityPosition() {
        // Half the height above the feet, the same offset that isStepValid adds to its targets.
        return new Vector32(this.level.posX, this.level.posY + this.level.height * (0.26666666666666666 * 1.875), this.level.posZ);
    }
}
