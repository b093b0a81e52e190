package unnamed;

/** The choices of ProfileManager's second cycling setting; only the default is named. */
public enum GameState2 {
    DEFAULT;
}
