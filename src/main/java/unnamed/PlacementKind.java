package unnamed;

/** The three placement steps a forest's tick limiter counts. */
public enum PlacementKind {
    FIRST, SECOND, THIRD;
}
