package unnamed;

/**
 * A world (see World4) under the name some callers use for it.
 */
public class GameWorld extends World4 {
    public GameWorld(long seed, boolean isRemote) {
        super(seed, isRemote);
    }
}
