package unnamed;

/**
 * Ground navigation for a mob that can also chase a target it has no path to: while no path is
 * being followed it is in target mode, and a subclass steers straight at the stored target.
 */
public class ChaserEntity extends GroundNavigator {
    public Host host;
    /** The speed the last pursue asked for. */
    public double pursuitDistance;

    public ChaserEntity(Host host, World4 world) {
        super(host, world);
        this.host = host;
    }

    public boolean isTargetMode() {
        return this.noPath();
    }

    public NodePath setTargetFromPos(Entity2 target) {
        return this.createPath(target);
    }

    public NodePath setTarget(Vector3 target) {
        return this.createPathTo(target);
    }

    public boolean pursue(Entity2 target, double distance) {
        this.pursuitDistance = distance;
        return this.tryMoveTo(target, distance);
    }

    /** The chase goal's names for the two steps above, so that a subclass hears them. */
    @Override
    public NodePath getPathToEntity(Entity2 target) {
        return this.setTargetFromPos(target);
    }

    @Override
    public boolean tryMoveToEntity(Entity2 target, double speed) {
        return this.pursue(target, speed);
    }

    public boolean pursue(NodePath path, double distance) {
        this.pursuitDistance = distance;
        return this.moveTo(path, distance);
    }
}
