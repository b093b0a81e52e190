package unnamed;

/** When an element is shown. */
public enum Visibility {
    ALWAYS,
    NEVER,
    WHEN_HELD,
    WHEN_HOVERED,
    WHEN_ACTIVE
}
