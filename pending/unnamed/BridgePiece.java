package unnamed;

/**
 * A piece of the structure whose weighted piece list GoalUtil builds (GoalUtil.java:29,97, made
 * through tryCreate); no file here gives its shape, so it is not written yet.
 * EntityInstancePredicate only declares a field of it.
 */
public class BridgePiece {
}
