package unnamed;

/**
 * Which of the two flower blocks a sectioned block is; its types (Sections) are split between
 * them.
 */
public enum FlowerColor {
    PRIMARY,
    SECONDARY;

    /** The flower block of this kind. */
    public AbstractUniformProperty getBlock() {
        return this == PRIMARY ? Blocks.YELLOW_FLOWER : Blocks.RED_FLOWER;
    }
}
