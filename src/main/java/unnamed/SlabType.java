package unnamed;

/** Whether the block fills its lower half or the whole block; a block state property value. */
public enum SlabType implements Named {
    BOTTOM,
    DOUBLE;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
