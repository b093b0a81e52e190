package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * The path finder of a mob's navigator: an A* search over the nodes its evaluator gives, inside
 * the region the navigator bounds. A node is open while it waits in the queue (isQueued) and
 * closed (queued) once expanded; a search that cannot reach the target ends at the node that came
 * nearest to it.
 */
public class WalkerPathFinder {
    public NodeEvaluator evaluator;
    public PriorityQueue<BundleEntry> open = new PriorityQueue<>(Comparator.comparingDouble(node -> node.fScore));
    public BundleEntry[] options = new BundleEntry[32];

    public WalkerPathFinder(NodeEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    public NodePath findPath(Bounds region, Entity2 entity, Entity2 target, float range) {
        return this.findPath(region, entity, target.posX, target.getBoundingBox().minY, target.posZ, range);
    }

    public NodePath findPath(Bounds region, Entity2 entity, BlockPos target, float range) {
        return this.findPath(region, entity, target.getX() + 0.5D, target.getY() + 0.5D, target.getZ() + 0.5D, range);
    }

    public NodePath findPath(Bounds region, Entity2 entity, double x, double y, double z, float range) {
        this.open.clear();
        this.evaluator.attachOwner(region, entity);
        BundleEntry start = this.evaluator.getNode(entity);
        BundleEntry end = this.evaluator.createPoint(entity, x, y, z);
        NodePath path = this.search(entity, start, end, range);
        this.evaluator.reset();
        return path;
    }

    /** Paths longer than twice the range are not followed, so a detour may lead that far round. */
    public NodePath search(Entity2 entity, BundleEntry start, BundleEntry end, float range) {
        start.gScore = 0.0F;
        start.hScore = start.distance(end);
        start.fScore = start.hScore;
        this.enqueue(start);
        BundleEntry nearest = start;
        while (!this.open.isEmpty()) {
            BundleEntry current = this.open.poll();
            current.cached = -1;
            if (current.equals(end)) {
                return this.build(current);
            }
            if (current.distanceSquared(end) < nearest.distanceSquared(end)) {
                nearest = current;
            }
            current.queued = true;
            int count = this.evaluator.computeIndex(this.options, entity, current, end, range);
            for (int i = 0; i < count; ++i) {
                BundleEntry next = this.options[i];
                float score = current.gScore + current.distance(next);
                if (!next.queued && score < range * 2.0F && (!next.isQueued() || score < next.gScore)) {
                    if (next.isQueued()) {
                        this.open.remove(next);
                    }
                    next.parent = current;
                    next.gScore = score;
                    next.hScore = next.distance(end);
                    next.fScore = score + next.hScore;
                    this.enqueue(next);
                }
            }
        }
        return nearest == start ? null : this.build(nearest);
    }

    public void enqueue(BundleEntry node) {
        this.open.add(node);
        node.cached = 0;
    }

    /** The nodes from the start to the given one, in walking order. */
    public NodePath build(BundleEntry last) {
        int length = 1;
        for (BundleEntry node = last; node.parent != null; node = node.parent) {
            ++length;
        }
        BundleEntry[] nodes = new BundleEntry[length];
        for (BundleEntry node = last; node != null; node = node.parent) {
            nodes[--length] = node;
        }
        return new NodePath(nodes);
    }
}
