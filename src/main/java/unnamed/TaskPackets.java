package unnamed;

/** The moves a mob's jump helper (AiTask) hands its mob: RESET, the jump it was asked for. */
public enum TaskPackets {
    RESET;
}
