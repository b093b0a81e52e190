package unnamed;

/** The kind of a path point. */
public enum NodeKind {
    SOLID;
}
