package unnamed;

/**
 * The nether fortress as a structure kind of the nether's generator (SlotMapper). The first commit
 * holds the fortress's start (MazeGenerator) and pieces but not the kind that places it: one region
 * of 16 by 16 chunks in three gets a fortress, starting in a chunk 4 to 11 chunks into the region on
 * each axis.
 */
public class NetherFortressLayout extends RegionGenerator {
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
