package unnamed;

/**
 * When the client's own interface scale applies: never, only outside screens (the excluded screen
 * keeps the game's scale), or always.
 */
public enum ScaleMode {
    OFF,
    SCREENS_ONLY,
    ALWAYS;
}
