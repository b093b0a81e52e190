package unnamed;

/**
 * The categories the module menu lists modules under.
 */
public enum ModuleCategory {
    MAIN,
    HUD,
    COMBAT,
    VISUAL,
    UTILITY
}
