package unnamed;

/**
 * Which of the two flower blocks a sectioned block is; its types (Sections) are split between
 * them.
 */
public enum FlowerColor {
    PRIMARY,
    SECONDARY;
}
