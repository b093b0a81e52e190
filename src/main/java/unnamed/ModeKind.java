package unnamed;

/** The modes the mode switch tables tell apart. */
public enum ModeKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, PRIMARY, SECONDARY;
}
