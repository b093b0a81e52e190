package unnamed;

/**
 * The kinds the switch in EnumSwitchMap9 tells apart; the code names them only by rank.
 */
public enum SelectionKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH,
    NINTH,
    TENTH,
    ELEVENTH,
    TWELFTH,
    THIRTEENTH,
    FOURTEENTH;
}
