package unnamed;

/** The faces a huge mushroom block shows, by metadata value (WorldTreeSource's variant property). */
public enum IntValue implements Named {
    NORTH_WEST(1, "north_west"),
    NORTH(2, "north"),
    NORTH_EAST(3, "north_east"),
    WEST(4, "west"),
    CENTER(5, "center"),
    EAST(6, "east"),
    SOUTH_WEST(7, "south_west"),
    SOUTH(8, "south"),
    SOUTH_EAST(9, "south_east"),
    STEM(10, "stem"),
    ALL_INSIDE(0, "all_inside"),
    ALL_OUTSIDE(14, "all_outside"),
    ALL_STEM(15, "all_stem");

    public static IntValue DEFAULT = ALL_OUTSIDE;

    public int value;
    public String name;

    IntValue(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    /** The variant of a metadata value; a value no variant has gives all_outside. */
    public static IntValue of(int value) {
        for (IntValue type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return ALL_OUTSIDE;
    }
}
