package unnamed;

/**
 * A world (see World4) under the name some callers use for it.
 */
public class World extends World4 {
    public World(long seed, boolean isRemote) {
        super(seed, isRemote);
    }
}
