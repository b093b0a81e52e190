package unnamed;

/**
 * What a player-list packet does to its entries, in wire order: add players, then update their
 * game mode, latency or display name, or remove them.
 */
public enum Category3 {
    FIRST, SECOND, THIRD, FOURTH, FIFTH;
}
