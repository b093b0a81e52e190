package unnamed;

/** Block variants named by their metadata value. */
public enum BlockVariant {
    DROPPED_VARIANT(0),
    SECONDARY(1);

    public int meta;

    BlockVariant(int meta) {
        this.meta = meta;
    }

    public int getMeta() {
        return this.meta;
    }

    public int getId() {
        return this.meta;
    }
}
