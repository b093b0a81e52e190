package unnamed;

/**
 * The parts of a huge mushroom block by metadata value: which faces show the cap. Values 1 to 9
 * are the cells of the cap's three by three grid from north-west to south-east, 0 shows the
 * inside on every face, 10 is the stem, 14 the cap on every face and 15 the stem on every face
 * (WorldTreeSource's variant property).
 */
public enum BlockPart implements Named {
    PART_FILL(0, "all_inside"),
    PART_A(1, "north_west"),
    NORTH(2, "north"),
    PART_B(3, "north_east"),
    WEST(4, "west"),
    PART_EMPTY(5, "center"),
    EAST(6, "east"),
    PART_C(7, "south_west"),
    SOUTH(8, "south"),
    PART_D(9, "south_east"),
    PART_E(10, "stem"),
    ALL_OUTSIDE(14, "all_outside"),
    ALL_STEM(15, "all_stem");

    public static BlockPart DEFAULT = ALL_OUTSIDE;

    public int meta;
    public String name;

    BlockPart(int meta, String name) {
        this.meta = meta;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.meta;
    }

    /** The part of a metadata value; a value no part has gives all_outside. */
    public static BlockPart of(int meta) {
        for (BlockPart part : values()) {
            if (part.meta == meta) {
                return part;
            }
        }
        return ALL_OUTSIDE;
    }

    public static BlockPart byIndex(int meta) {
        return of(meta);
    }
}
