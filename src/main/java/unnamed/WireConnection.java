package unnamed;

/** The shape value of WireBlockState; its id is the block's metadata and power. label is the default shape. */
public enum WireConnection implements Named {
    label;

    public int getId() {
        return this.ordinal();
    }

    /** The shape of the id; an unknown id gives the default. */
    public static WireConnection fromId(int id) {
        WireConnection[] values = values();
        return id >= 0 && id < values.length ? values[id] : label;
    }

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
