package unnamed;

import java.util.Random;

/**
 * A structure generator: decides which chunks start a structure and makes each start, in the world
 * it generates and with its own random.
 */
public abstract class RegionGenerator {
    public World4 world;
    public Random random = new Random();

    /** The structure's name. */
    public abstract String getRegistryName();

    /** Whether a structure starts in the chunk. */
    public abstract boolean canSpawnAt(int x, int z);

    /** The structure that starts in the chunk. */
    public abstract TreeNode createStart(int x, int z);
}
