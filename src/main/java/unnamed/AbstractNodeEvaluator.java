/*
 * Gives a path search per-entity footprint sizes and a node cache. attachOwner binds the block
 * access, empties the cache and sizes x, y and z from the entity. getCachedNode then hands out one
 * shared node per coordinate until the next attach. Subclasses supply getNode, computeIndex and
 * createPoint.
 */
package unnamed;

public abstract class AbstractNodeEvaluator {
	public int x;
	public int y;
	public int z;
	public NodeCache cache = new NodeCache();
	public BlockAccess owner;
	public ExceptionReport renderer;
	public ParticleSpawnerEntity pointer;
	public NettyPipelineInitializer cursor;

	public void reset() {}
	public abstract BundleEntry getNode(Entity2 entity);

	/**
	 * Clearing the cache here keeps nodes from a previous owner or entity out of this search. Each
	 * size is floor(dimension + 1): a width of 0.6 gives floor(1.6) = 1.
	 */
	public void attachOwner(BlockAccess owner, Entity2 entity) {
		this.owner = owner;
		cache.clear();
		x = MathUtils.floorFloat(entity.width + 1.0F);
		y = MathUtils.floorFloat(entity.height + 1.0F);
		// z is derived from posX as well, not from a separate z value
		z = MathUtils.floorFloat(entity.width + 1.0F);
	}

	public abstract int computeIndex(
			final BundleEntry[] nodes, final Entity2 entity, final BundleEntry start, final BundleEntry end, final float distance
			);

	public abstract BundleEntry createPoint(final Entity2 entity, final double d, final double e, final double f);

	/**
	 * Repeated requests for the same coordinates return the same instance, so state stored on a
	 * node carries across lookups.
	 */
	public BundleEntry getCachedNode(final int x, final int y, final int z) {
		final int hash = BundleEntry.computeHash(x, y, z);
		BundleEntry node = (BundleEntry) cache.get(hash);
		if (node == null) {
			node = new BundleEntry(x, y, z);
			cache.put(hash, node);
		}
		return node;
	}
}
