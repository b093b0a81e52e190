package unnamed;

/** The shape a stair-like node takes from its neighbours. */
public enum NodeRole {
    STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;
}
