package unnamed;

/**
 * A world (see World4) under the name some callers use for it.
 */
public class World extends World4 {
    /** Below this height an open world fills with water. */
    public static int SEA_LEVEL = 63;

    public World(long seed, boolean isRemote) {
        super(seed, isRemote);
    }

    public int getSeaLevel() {
        return SEA_LEVEL;
    }
}
