package unnamed;

/**
 * Which part of the world border an update packet (EntityStateData) carries, in the order the
 * packet numbers them on the wire: the size, a size change over time, the centre, everything at
 * once, the warning time and the warning distance. The border's listener (ActionForwarder) names
 * them by the value that changed.
 */
public enum StateKind {
    FALL_DISTANCE,
    THRESHOLD,
    TARGET_Y,
    ALL,
    COOLDOWN,
    CUSTOM_NAME;

    public static final StateKind DISTANCE = FALL_DISTANCE;
    public static final StateKind VELOCITY = THRESHOLD;
    public static final StateKind OFFSET = TARGET_Y;
    public static final StateKind COUNT = COOLDOWN;
    public static final StateKind INDEX = CUSTOM_NAME;
}
