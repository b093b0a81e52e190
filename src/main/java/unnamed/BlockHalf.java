package unnamed;

/** The half of a block a slab fills or a door part stands in: the upper or the lower one. */
public enum BlockHalf implements Named {
    TOP,
    BOTTOM;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
