package unnamed;

/**
 * The ways a rail can lie: straight, ascending towards a side, or curved. The index is the rail's
 * metadata.
 */
public enum RailShape implements Named {
    NORTH_SOUTH(0, "north_south"),
    EAST_WEST(1, "east_west"),
    ASCENDING_EAST(2, "ascending_east"),
    ASCENDING_WEST(3, "ascending_west"),
    ASCENDING_NORTH(4, "ascending_north"),
    ASCENDING_SOUTH(5, "ascending_south"),
    SOUTH_EAST(6, "south_east"),
    SOUTH_WEST(7, "south_west"),
    NORTH_WEST(8, "north_west"),
    NORTH_EAST(9, "north_east");

    public int index;
    public String name;

    RailShape(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isAscending() {
        return this == ASCENDING_EAST || this == ASCENDING_WEST || this == ASCENDING_NORTH || this == ASCENDING_SOUTH;
    }

    /** isAscending under the name the minecart dispensing code calls it. */
    public boolean isActive() {
        return isAscending();
    }

    /** The shape stored as the metadata; an unknown value gives NORTH_SOUTH. */
    public static RailShape byIndex(int index) {
        RailShape[] values = values();
        return index >= 0 && index < values.length ? values[index] : NORTH_SOUTH;
    }
}
