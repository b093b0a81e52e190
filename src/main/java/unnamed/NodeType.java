package unnamed;

/** The half a node sits in (top or bottom), and the default node type of a path finder. */
public enum NodeType implements Named {
    TOP, BOTTOM, DEFAULT;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
