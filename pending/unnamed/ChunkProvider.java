package unnamed;

public interface ChunkProvider
{
	void start();

	void load(World4 world, PathResult result);

	/**
	 * Returns the PathResult for x and z in the given world.
	 */
	PathResult request(World4 world, int x, int z);

	void release(World4 world, PathResult result);

	void stop();
}
