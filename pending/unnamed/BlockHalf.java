package unnamed;

/** The half of a two-block-tall block (a door): the lower or the upper one. */
public enum BlockHalf {
    TOP,
    BOTTOM
}
