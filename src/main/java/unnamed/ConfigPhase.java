package unnamed;

/** The kinds of screen whose textures the custom screen rules can replace; each indexes its own rule list. */
public enum ConfigPhase {
    PRIMARY, PLAYER_MODEL, SIGNAL, MAP_ITEM, LIST_SLOT, CHAT, OVERLAY, ANIMATION, SWAY, HUD, COLOR_PICKER, SLOT,
    CONTAINER_LIST;

    public static ConfigPhase[] ALL_PHASES = values();
}
