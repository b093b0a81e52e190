package unnamed;

/**
 * The modes the switches in SwitchMaps and SwitchMapHolder tell apart; the code names them only by rank.
 */
public enum SwitchMode {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH;
}
