/*
 * Moves an entity through the base movement code, except when its position falls outside the grid
 * of its path finder. In that case, while the queue's lock is held and the queue is idle, it
 * enqueues a relation task with every flag set, and the move does not happen. Path-finding nodes
 * are built as restricted path finders sized from the given start and end.
 */
package unnamed;

public class BoundedSpawnedEntity extends SpawnedEntity {

    public RealmsPingSwitchMap anchor;
    public EnumIndexMap2 cursor;
    public EntityOwnerPredicate target;
    public CapitalizedLabel routes;

    public BoundedSpawnedEntity(World4 world, ResourcePack resourcePack, Vector3 position, int index) {
        super(world, resourcePack, position, index);
    }

    @Override
    public Bounds createNode(final World4 world, Vector3 start, Vector3 end, int index) {
        // Each call builds a new finder, so no node state is shared between calls.
        return new RestrictedPathFinder(world, start, end, index);
    }

    @Override
    public void moveEntity(float x, float y, float z, DeferredTaskQueue queue) {
        // The state check and the enqueue happen under one lock hold, so no other lock user can
        // change the queue state between them; finally releases it on the early return too.
        queue.getLock().lock();
        try {
            if (queue.getState() == QueueState.IDLE) {
                Vector3 chunkcoordinates = this.getPos();
                PathFinder pathFinder = (PathFinder) this.pathFinder;
                // Outside the path finder's bounds: enqueue the task instead of moving
                if (chunkcoordinates.getX() < 0 || chunkcoordinates.getZ() < 0 || chunkcoordinates.getX() >= pathFinder.getWidth() || chunkcoordinates.getZ() >= pathFinder.getDepth()) {
                    PairRelationTable relationtable = new PairRelationTable();
                    relationtable.setAll(true);
                    RelationTask actiontask = new RelationTask();
                    actiontask.apply(relationtable);
                    queue.enqueue(actiontask);
                    return;
                }
            }
        } finally {
            queue.getLock().unlock();
        }

        // Reached when the queue is not idle or the position is inside the grid; the base move
        // runs after the lock is released.
        super.moveEntity(x, y, z, queue);
    }
}
