package unnamed;

public interface ChunkProvider
{
	void start();

	void load(World4 world, Chunk result);

	/**
	 * Returns the Chunk for x and z in the given world.
	 */
	Chunk request(World4 world, int x, int z);

	void release(World4 world, Chunk result);

	void stop();
}
