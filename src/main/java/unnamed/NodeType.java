package unnamed;

/** The half a node sits in (top or bottom), and the default node type of a path finder. */
public enum NodeType {
    TOP, BOTTOM, DEFAULT;
}
