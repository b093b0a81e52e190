package unnamed;

/**
 * The states a switch in SwitchMaps tells apart; the code names them only by rank.
 */
public enum SwitchState {
    FIRST,
    SECOND,
    THIRD;
}
