package unnamed;

/**
 * Which part of an entity's state an update packet carries.
 */
public enum StateKind {
    OFFSET,
    INDEX,
    COUNT,
    DISTANCE,
    VELOCITY
}
