package unnamed;

/** The dirt variants; the index is the block's metadata and the item's damage. */
public enum DirtType implements Named {
    DIRT(0), COARSE_DIRT(1), PODZOL(2);

    public final int index;

    DirtType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
