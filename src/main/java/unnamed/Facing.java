package unnamed;

/**
 * The six faces of a block under the name these callers use; the same order and indexes as
 * Direction, which does the arithmetic.
 */
public enum Facing implements Named {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    public Direction toDirection() {
        return Direction.VALUES[ordinal()];
    }

    public static Facing fromIndex(int index) {
        return fromMeta(index);
    }

    public static Facing fromMeta(int index) {
        return values()[Direction.fromIndex(index).ordinal()];
    }

    public int getMeta() {
        return ordinal();
    }

    public String getName() {
        return toDirection().getName();
    }
}
