package unnamed;

/** The movement an animated model is showing. */
public enum AnimationMode {
    IDLE,
    WALK,
    RUN,
    JUMP
}
