package unnamed;

import java.util.Random;

/**
 *    Runs a generation step for every chunk within a radius, each seeded from the world seed and its coordinates.
 */
public class SeededFeatureGenerator
{
    public TypeSwitchMap2 typeMap;
    public TerrainSource terrain;

    /**
     * The radius within which this world generator has an effect.
     */
    public int featureRadius;
    public World4 world;
    public Random random;
    public EventForwarder forwarder;

    public SeededFeatureGenerator()
    {
        this.featureRadius = 8;
        this.random = new Random();
    }

    /**
     * Generates the feature for one chunk; does nothing here.
     */
    public void generateFeature(World4 world, int chunkX, int chunkZ, int originChunkX, int originChunkZ, BlockStorage blockStorage) {}

    /**
     * Calls generateFeature for every chunk around the given one.
     */
    public void generateSeeded(Transport blockAccess, World4 world, int originChunkX, int originChunkZ, BlockStorage blockStorage)
    {
        int radius = this.featureRadius;
        this.world = world;
        // Both multipliers come only from the world seed, so each chunk gets the same seed on
        // every run for that world.
        this.random.setSeed(world.getSeed());
        long xSeed = this.random.nextLong();
        long zSeed = this.random.nextLong();

        // Covers (2 * radius + 1) squared chunks; radius 8 gives 17 * 17 = 289 calls.
        for(int chunkX = originChunkX - radius; chunkX <= originChunkX + radius; ++chunkX)
        {
            for(int chunkZ = originChunkZ - radius; chunkZ <= originChunkZ + radius; ++chunkZ)
            {
                // Widened to long before multiplying so the int coordinate does not overflow; the
                // long product may wrap, which only affects the seed.
                long xPart = (long)chunkX * xSeed;
                long zPart = (long)chunkZ * zSeed;
                this.random.setSeed(xPart ^ zPart ^ world.getSeed());
                this.generateFeature(world, chunkX, chunkZ, originChunkX, originChunkZ, blockStorage);
            }
        }
    }
}
