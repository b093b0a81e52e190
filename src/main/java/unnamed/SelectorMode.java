package unnamed;

/**
 * The modes the switch in SelectorModeSwitchMap tells apart; the code names them only by rank.
 */
public enum SelectorMode {
    PRIMARY,
    SECONDARY;
}
