package unnamed;

/** The prismarine's three kinds, its block's property (PropertyBlock), by metadata: rough 0, bricks 1, dark 2. */
public enum PrismarineKind implements Named {
    ROUGH,
    BRICKS,
    DARK;

    public static PrismarineKind fromMeta(int meta) {
        return values()[meta >= 0 && meta < values().length ? meta : 0];
    }

    public int getMeta() {
        return ordinal();
    }

    public String getName() {
        return PrismarineNames.VARIANT_NAMES[ordinal()];
    }
}
