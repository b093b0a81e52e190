package unnamed;

/** The kind of a named registry entry. */
public enum NamedKind {
    DEFAULT;
}
