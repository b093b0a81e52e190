package unnamed;

/**
 * The kinds the switch in ModeSwitchMap tells apart; the code names them only by rank.
 */
public enum SideKind {
    FIRST,
    SECOND;
}
