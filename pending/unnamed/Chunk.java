package unnamed;

import java.util.Random;

/**
 * A 16 by 16 column of a world, from height 0 to the top. It reads and writes through its world, in
 * coordinates local to the column (0-15 across).
 */
public class Chunk {
    public World4 world;
    public int x;
    public int z;
    /** The chunk's x and z again, under the names its crash detail reads them by. */
    public int blockSize;
    public int regionSize;

    public Chunk(World4 world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
        this.blockSize = x;
        this.regionSize = z;
    }

    public World4 getWorld() {
        return this.world;
    }

    public BlockPos toWorld(int localX, int y, int localZ) {
        return new BlockPos((this.x << 4) + (localX & 15), y, (this.z << 4) + (localZ & 15));
    }

    public BlockState getStateAt(int localX, int y, int localZ) {
        return this.world.getBlockState(toWorld(localX, y, localZ));
    }

    /** The height above the highest block that is not air in the local column. */
    public int getTop(int localX, int localZ) {
        return this.world.getTopY(toWorld(localX, 0, localZ));
    }

    public int getHeight(BlockPos pos) {
        return getTop(pos.getX(), pos.getZ());
    }

    /** A random source fixed by the world's seed, this column and the salt, the same every time it is asked for. */
    public Random getRandom(long salt) {
        return new Random(this.world.getSeed() + (long) (this.x * this.x * 4987142) + (long) (this.x * 5947611)
                + (long) (this.z * this.z) * 4392871L + (long) (this.z * 389711) ^ salt);
    }
}
