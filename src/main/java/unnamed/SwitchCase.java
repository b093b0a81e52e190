package unnamed;

/**
 * The cases a switch in ActionSwitchMap4 tells apart; the code names them only by rank.
 */
public enum SwitchCase {
    FIRST,
    SECOND,
    THIRD,
    FOURTH;
}
