package unnamed;

/**
 * The actions a switch in SwitchMaps tells apart; the code names them only by rank.
 */
public enum SwitchAction {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH;
}
