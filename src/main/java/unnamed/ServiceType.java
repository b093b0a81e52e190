package unnamed;

/**
 * The kinds a service holder's switch tells apart; the code names them only by rank.
 */
public enum ServiceType {
    PRIMARY,
    SECONDARY,
    TERTIARY;
}
