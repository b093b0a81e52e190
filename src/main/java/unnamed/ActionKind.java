package unnamed;

/** Kinds of action that handlers and render hooks declare and switch on. */
public enum ActionKind {
    ALWAYS,
    PRIMARY,
    SECONDARY,
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH,
    NINTH,
    TENTH
}
