package unnamed;

/** How many model entries ProfileManager lets through: all (OFF), only the default kind (PARTIAL) or none (FULL). */
public enum GameState {
    OFF, PARTIAL, FULL;
}
