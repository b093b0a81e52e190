package unnamed;

/**
 * The categories the module menu lists modules under. The menu's filter buttons show every
 * category but NONE; ALL is the filter selected first.
 */
public enum ModuleCategory {
    ALL,
    MAIN,
    HUD,
    COMBAT,
    VISUAL,
    UTILITY,
    NONE
}
