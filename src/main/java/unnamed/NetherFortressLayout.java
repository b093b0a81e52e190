package unnamed;

/**
 * The nether fortress as a structure kind of the nether's generator (SlotMapper). Other classes
 * hold the fortress's start (MazeGenerator) and pieces; this is the kind that places it: one region
 * of 16 by 16 chunks in three gets a fortress, starting in a chunk 4 to 11 chunks into the region on
 * each axis.
 */
public class NetherFortressLayout extends RegionGenerator {
    /** The monsters of a fortress's pieces: blazes, zombie pigmen, skeletons and magma cubes. */
    public java.util.List<ClassRange> spawnList = java.util.Arrays.asList(new ClassRange(BatEntity.class, 10, 2, 3),
            new ClassRange(ConvertedMob.class, 5, 4, 4), new ClassRange(WanderingEntity4.class, 10, 4, 4), new ClassRange(WanderingEntity3.class, 3, 4, 4));
    @Override
    public String getRegistryName() {
        return "Fortress";
    }

    @Override
    public boolean canSpawnAt(int chunkX, int chunkZ) {
        int regionX = chunkX >> 4;
        int regionZ = chunkZ >> 4;
        this.random.setSeed((long) (regionX ^ regionZ << 4) ^ this.world.getSeed());
        this.random.nextInt();
        return this.random.nextInt(3) == 0 && chunkX == (regionX << 4) + 4 + this.random.nextInt(8)
                && chunkZ == (regionZ << 4) + 4 + this.random.nextInt(8);
    }

    @Override
    public TreeNode createStart(int chunkX, int chunkZ) {
        return new MazeGenerator(this.world, this.random, chunkX, chunkZ);
    }
}
