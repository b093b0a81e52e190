package unnamed;

public interface ChunkProvider
{
	void start();

	void load(WorldAccess world, PathResult result);

	/**
	 * Returns the PathResult for x and z in the given world.
	 */
	PathResult request(WorldAccess world, int x, int z);

	void release(WorldAccess world, PathResult result);

	void stop();
}
