package unnamed;

/** The abilities a player can be given. */
public enum PlayerCapabilities {
    ALLOW_FLYING, FLYING, INVULNERABLE, INSTANT_BUILD;
}
