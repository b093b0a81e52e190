package unnamed;

/**
 * What a path node stands on or in, as the path finder and the mobs' movement read it; PODZOL is
 * the dirt variant the path code checks for.
 */
public enum PathType {
    OPEN,
    NORMAL,
    SOLID,
    WATER,
    PODZOL,
    HOSTILE_SPAWN;

    public static final PathType hostileSpawn = HOSTILE_SPAWN;

    /** Whether the path finder may use nodes at this height. */
    public boolean contains(PathFinder finder, int y) {
        return y >= 0 && y < 256;
    }
}
