package unnamed;

/**
 * The axis a log lies along, the log base's property (AbstractCarverFeature.carverMap), kept in bits 2
 * and 3 of ShapedBlock3's metadata in this order: up and down, east and west, north and south, bark
 * all round. A block state property value.
 */
public enum Variant implements Named {
    NONE,
    SMALL,
    LARGE,
    FULL;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }

    /** The axis of the face named, as a log placed against that face lies along it. */
    public static Variant fromName(String face) {
        for (Direction direction : Direction.values()) {
            if (direction.getName().equals(face)) {
                return direction.offsetY != 0 ? NONE : direction.offsetX != 0 ? SMALL : LARGE;
            }
        }
        return FULL;
    }
}
