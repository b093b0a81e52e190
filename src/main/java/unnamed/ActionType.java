package unnamed;

/** States an action runs through, and the rare or common variant a spawner picks. */
public enum ActionType {
    IDLE,
    ACTIVE,
    PAUSED,
    STOPPED,
    COMMON,
    RARE
}
