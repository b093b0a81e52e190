package unnamed;

/** The size variant of ShapedBlock3's state, kept in bits 2 and 3 of its metadata; a block state property value. */
public enum Variant implements Named {
    NONE,
    SMALL,
    LARGE,
    FULL;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
