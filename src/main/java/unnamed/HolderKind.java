package unnamed;

/** The three kinds TileEntityHolder maps to its switch cases, in that order. */
public enum HolderKind {
    FIRST, SECOND, THIRD;
}
