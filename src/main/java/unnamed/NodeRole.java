package unnamed;

/** The shape a stair-like node takes from its neighbours. */
public enum NodeRole implements Named {
    STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
